package com.minomex.questions.topics;

/**
 * One file of a section: its storage name "folder/name" and the label shown for it.
 */
public class SourceFileInfo {
    private final String sourceFileName;
    private final String uiName;

    public SourceFileInfo(String sourceFileName, String uiName) {
        this.sourceFileName = sourceFileName;
        this.uiName = uiName;
    }

    public String getSourceFileName() {
        return sourceFileName;
    }

    public String getUiName() {
        return uiName;
    }
}
