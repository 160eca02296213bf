/*
 * Plain holder pairing a file's name with its path, both public and mutable.
 */
package com.minomex.questions;

public class FileObject {
    public String fileName;
    public String filePath;

    public FileObject(final String fileName, final String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }
}
