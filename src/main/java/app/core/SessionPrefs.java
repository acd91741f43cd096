package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values and the app settings, kept in the "status_app" preferences file.
 */
public class SessionPrefs {
    public static final String PREFS_NAME = "status_app";
    public final SharedPreferences prefs;

    public SessionPrefs(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when the key is missing. */
    public String getValue(String key) {
        // getString throws ClassCastException if the key holds a value that is not a string.
        return prefs.contains(key) ? String.valueOf(prefs.getString(key, "")) : "";
    }

    public void setValue(String key, String value) {
        // apply writes to disk in the background, but the value reads back from memory at once.
        prefs.edit().putString(key, value).apply();
    }

    public void removeValue(String key) {
        prefs.edit().remove(key).apply();
    }
}
