// Stand-in for Firebase Realtime Database (not served here): the in-memory store never cancels.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
