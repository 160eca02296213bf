// Replacement for the cloud storage client's progress listener (stubs/).
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
