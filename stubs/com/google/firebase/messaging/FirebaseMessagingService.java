// Stand-in for Firebase Messaging's FirebaseMessagingService: a started service whose intent extras are one push message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.core.PushMessage;

public class FirebaseMessagingService extends Service {
    /** Called on a worker thread for each push. */
    public void onMessageReceived(PushMessage message) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // Pushes may overlap here; the SDK handles them one at a time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bundle extras = intent.getExtras();
                onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
