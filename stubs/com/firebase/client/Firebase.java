// Stands in for the Firebase Realtime Database client (com.firebase.client): values come from the backend stand-in's firebase.json, not Google's server.
package com.firebase.client;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import backend.BackendServer;

/**
 * A database location, named by the path of its URL. Listeners get the value at that path of
 * BackendServer.DATA/firebase.json on the main thread; an unreadable file cancels them.
 */
public class Firebase {
    public final String path;

    public Firebase(String url) {
        this.path = Uri.parse(url).getPath();
    }

    /**
     * Empty here; the real client needs it before first use.
     */
    public static void setAndroidContext(Context context) {
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // One read only; the real client reports every later change.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JsonElement value;
                try (Reader reader = new FileReader(new File(BackendServer.DATA, "firebase.json"))) {
                    value = JsonParser.parseReader(reader);
                } catch (Exception e) {
                    listener.onCancelled(new FirebaseError(e.toString()));
                    return;
                }
                for (String key : path.split("/")) {
                    if (!key.isEmpty()) {
                        value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
                    }
                }
                listener.onDataChange(new DataSnapshot(value));
            }
        });
        return listener;
    }
}
