// Stand-in for Firebase Messaging's FirebaseMessaging (the real one needs FirebaseApp's Google config and Google's servers).
package com.google.firebase.messaging;

import java.io.IOException;

import app.core.PendingTask;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** A registration token comes only from Google's server, which is not reachable here: the task fails. */
    public PendingTask<String> getToken() {
        PendingTask<String> task = new PendingTask<>();
        task.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        return task;
    }
}
