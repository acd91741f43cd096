package app.core;

import android.util.Log;

/** The app's debug log. */
public class AppLog {
    /**
     * Every message goes under the single tag AppLog.
     */
    public static void debug(String message) {
        Log.d("AppLog", message);
    }
}
