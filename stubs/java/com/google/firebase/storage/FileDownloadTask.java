// Replacement for the cloud storage client's download task (stubs/). The copy runs on the main
// thread once the caller has added its listeners: chunk by chunk, with the progress listeners told
// the real byte counts, then the success listeners; a missing object calls the failure listeners.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileDownloadTask {
    private static final int CHUNK = 8192;

    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    FileDownloadTask(final File source, final File destination) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                download(source, destination);
            }
        });
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    private void download(File source, File destination) {
        TaskSnapshot snapshot = new TaskSnapshot(source.length());
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[CHUNK];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                snapshot.bytesTransferred += read;
                for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                    listener.onProgress(snapshot);
                }
            }
        } catch (IOException e) {
            for (OnFailureListener listener : failureListeners) {
                listener.onFailure(e);
            }
            return;
        }
        for (OnSuccessListener<? super TaskSnapshot> listener : successListeners) {
            listener.onSuccess(snapshot);
        }
    }

    public static class TaskSnapshot {
        private final long totalByteCount;
        private long bytesTransferred;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
