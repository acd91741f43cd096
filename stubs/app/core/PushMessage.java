// Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase.messaging, not usable here), under the name the app's service uses.
package app.core;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.Map;

/** A received push: its raw extras, and the notification and data parts once read from them. */
public class PushMessage {
    public final Bundle bundle;
    public Content notification;
    public Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part: title and body. */
    public static class Content {
        public final String title;
        public final String body;

        /**
         * Unlike Firebase, localized title and body keys go unresolved.
         */
        public Content(NotificationPayload payload, Resources resources) {
            this.title = payload.getString("title");
            this.body = payload.getString("body");
        }
    }
}
