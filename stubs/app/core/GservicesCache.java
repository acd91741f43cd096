// Stand-in for Play services flags (Phenotype)'s GservicesCache (outside code): only what GservicesBooleanFlag call.
package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import java.util.HashMap;

public class GservicesCache {
    public static Uri CONTENT_URI;
    public static HashMap booleanCache;
    public static Object versionToken;
    public static void ensureInitialized(ContentResolver p0) {}
    public static Boolean getCachedValue(HashMap p0, String p1, boolean p2) { return null; }
    public static String getString(ContentResolver p0, String p1) { return null; }
    public static void putCachedValue(Object p0, HashMap p1, String p2, Boolean p3) {}
    public interface FALSE_PATTERN {
    }
    public interface TRUE_PATTERN {
    }
}
