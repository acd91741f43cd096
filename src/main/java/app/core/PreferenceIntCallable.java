package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/**
 * Reads an int preference when called; calling again reads the current stored value, not a cached
 * one.
 */
public final class PreferenceIntCallable implements Callable {

    public final SharedPreferences prefs;

    /**
     * Preference key.
     */
    public final String key;

    /**
     * Default value.
     */
    public final Integer defaultValue;

    public PreferenceIntCallable(final SharedPreferences prefs, final String key, final Integer defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Reads the int preference stored under the key.
     *
     * @return the stored value, or the default value if none is stored
     */
    @Override
    public final Object call() {
        // The Integer default is unboxed here, so a null default throws a NullPointerException.
        return this.prefs.getInt(this.key, this.defaultValue);
    }
}
