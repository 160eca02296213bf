package com.minomex.questions.topics;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a subtopic with its files, in the data's order.
 */
public class DirInfo {
    public String name;
    public List<SourceFileInfo> sourceFileInfos = new ArrayList<>();

    public DirInfo(String name) {
        this.name = name;
    }
}
