// Replacement for the cloud storage client (stubs/): objects are served from a folder on this
// machine, named by the system property "storage.root" (default: the folder "storage").
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("storage.root", "storage")));
    }
}
