// Stand-in for Google Services Framework's Gservices reader: looks keys up in the gservices content provider and caches them per version.
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.regex.Pattern;

public class GservicesCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    private static final HashMap<String, String> stringCache = new HashMap<>();
    public static Object versionToken;

    /** Starts a cache version on first use; values stored later are tagged with it. */
    public static synchronized void ensureInitialized(ContentResolver resolver) {
        if (versionToken == null) {
            versionToken = new Object();
            booleanCache.clear();
            stringCache.clear();
        }
    }

    public static synchronized Boolean getCachedValue(HashMap<String, Boolean> cache, String key, boolean defaultValue) {
        if (!cache.containsKey(key)) {
            return null;
        }
        Boolean value = cache.get(key);
        return value != null ? value : defaultValue;
    }

    public static String getString(ContentResolver resolver, String key) {
        synchronized (GservicesCache.class) {
            if (stringCache.containsKey(key)) {
                return stringCache.get(key);
            }
        }
        String value = null;
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                value = cursor.getString(1);
            }
        } catch (RuntimeException e) {
            // No gservices provider on this device: the key has no value.
        }
        synchronized (GservicesCache.class) {
            stringCache.put(key, value);
        }
        return value;
    }

    public static synchronized void putCachedValue(Object token, HashMap<String, Boolean> cache, String key, Boolean value) {
        if (token == versionToken) {
            cache.put(key, value);
        }
    }
}
