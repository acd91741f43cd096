/*
 * Reads a named boolean flag from the Gservices content store, using a shared cache of boolean
 * values. Values that match the true or false patterns become booleans, and other non-empty values
 * are logged. The result, including null, is cached against the version token taken when the read
 * began.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

public final class GservicesBooleanFlag implements FlagSupplier {
    public final String value;

    @Override
    public final Object get() {
        String str = this.value;
        ContentResolver contentResolver = ContextHolder.context.getContentResolver();
        Uri uri = GservicesCache.CONTENT_URI;
        Object versionToken;
        // The version token is read under the class lock right after initialization. The value
        // cached below is then tagged with the version the read started from.
        synchronized (GservicesCache.class) {
            GservicesCache.ensureInitialized(contentResolver);
            versionToken = GservicesCache.versionToken;
        }
        HashMap hashMap = GservicesCache.booleanCache;
        Boolean cached = GservicesCache.getCachedValue(hashMap, str, false);
        if (cached != null) {
            return cached;
        }
        String stored = GservicesCache.getString(contentResolver, str);
        Boolean bool = null;
        // The key is absent or empty here, and cached is null, so null is stored in the cache.
        if (stored == null || stored.equals("")) {
            bool = cached;
        } else {
            if (GservicesCache.TRUE_PATTERN.matcher(stored).matches()) {
                bool = Boolean.TRUE;
            } else if (GservicesCache.FALSE_PATTERN.matcher(stored).matches()) {
                bool = Boolean.FALSE;
            } else {
                StringBuilder sb = new StringBuilder(str.length() + 26 + stored.length());
                sb.append("attempt to read gservices key ");
                sb.append(str);
                sb.append(" (value \"");
                sb.append(stored);
                sb.append("\") as boolean");
                Log.w("Gservices", sb.toString());
            }
        }
        GservicesCache.putCachedValue(versionToken, hashMap, str, bool);
        // Missing or unparsable values read as false
        return bool != null && bool;
    }

    public GservicesBooleanFlag(String str) {
        this.value = str;
    }
}
