// Replacement for the cloud storage client's reference (stubs/): an object's name is its path
// under the storage folder.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String path) {
        return new StorageReference(new File(file, path));
    }

    /** Starts copying this object into the given file; see FileDownloadTask. */
    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(file, destination);
    }
}
