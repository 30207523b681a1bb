// Stand-in for Cloud Storage for Firebase (not served here): a missing object or one too large.
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
