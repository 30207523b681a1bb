// Stand-in for Cloud Storage for Firebase (not served here): a path in the in-memory object store.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Objects live in a static in-memory map in this stub, unlike Cloud Storage for Firebase, which
 * reads from a remote bucket.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String path) {
        String joined = (this.path + "/" + path).replaceAll("/+", "/");
        if (joined.length() > 1 && joined.endsWith("/")) {
            joined = joined.substring(0, joined.length() - 1);
        }
        return new StorageReference(joined);
    }

    public String getPath() {
        return path;
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(this, uri);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = FirebaseStorage.OBJECTS.get(path);
        if (bytes == null) {
            return Tasks.forException(new StorageException("Object does not exist at location."));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(
                    new StorageException("Object is larger than maxDownloadSizeBytes"));
        }
        return Tasks.forResult(bytes.clone());
    }
}
