// Stand-in for Cloud Storage for Firebase (not served here): reads a Uri on a background thread into memory.
package com.google.firebase.storage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Copies the Uri's bytes into the stub's in-memory object map on a background thread, unlike the
 * Firebase SDK, which sends them to a remote bucket; this class is no Task and has no pause,
 * resume or cancel.
 */
public class UploadTask {
    private static final int CHUNK = 16 * 1024;

    private final StorageReference reference;
    private final TaskCompletionSource<TaskSnapshot> completion = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners =
            new CopyOnWriteArrayList<>();

    UploadTask(StorageReference reference, Uri uri) {
        this.reference = reference;
        new Thread(() -> upload(uri), "UploadTask").start();
    }

    private void upload(Uri uri) {
        try {
            ContentResolver resolver =
                    FirebaseApp.getInstance().getApplicationContext().getContentResolver();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    throw new FileNotFoundException("Cannot open " + uri);
                }
                byte[] buffer = new byte[CHUNK];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // "Sends" the bytes a chunk at a time, reporting each step.
            long total = out.size();
            // Progress is simulated in 16 KiB steps after the whole file is read, rather than
            // reported as bytes reach a server.
            for (long sent = 0; sent < total; ) {
                sent = Math.min(sent + CHUNK, total);
                TaskSnapshot progress = new TaskSnapshot(sent, total);
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (OnProgressListener<? super TaskSnapshot> l : progressListeners) {
                        l.onProgress(progress);
                    }
                });
            }
            byte[] bytes = out.toByteArray();
            FirebaseStorage.OBJECTS.put(reference.getPath(), bytes);
            completion.setResult(new TaskSnapshot(bytes.length, bytes.length));
        } catch (Exception e) {
            completion.setException(e);
        }
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        completion.getTask().addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        completion.getTask().addOnFailureListener(listener);
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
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
