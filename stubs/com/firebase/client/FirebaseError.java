// Stands in for the Firebase Realtime Database client (com.firebase.client): why a read was cancelled.
package com.firebase.client;

public class FirebaseError {
    public final String message;

    public FirebaseError(String message) {
        this.message = message;
    }
}
