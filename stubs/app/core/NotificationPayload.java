// Stand-in for Firebase Messaging's NotificationParams: the notification keys of a push's extras.
package app.core;

import android.os.Bundle;

/** Reads the notification keys of a push ("gcm.n.<key>", or the older "gcm.notification.<key>"). */
public class NotificationPayload {
    public final Bundle bundle;

    public NotificationPayload(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean hasNotification(Bundle bundle) {
        NotificationPayload payload = new NotificationPayload(bundle);
        return payload.getString("title") != null || payload.getString("body") != null;
    }

    public String getString(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
