// Stand-in for ExoPlayer's Checks (outside code): only what AlternatingKeyList, ConnectionManager, EventBuilder, OggPageReader ... call.
package app.core;

import android.content.ServiceConnection;

/**
 * Unlike the library's, these checks never throw.
 */
public class Checks {
    public static void checkArgument(boolean p0) {}
    public static void checkElementIndex(int p0, int p1, String p2) {}
    public static void checkNotNull(Object p0) {}
    public static void checkSet(Long p0, Class<Long> p1) {}
    public static void checkSet(String p0, Class<String> p1) {}
    public static void checkState(boolean p0) {}
    public static void notNull(ServiceConnection p0, String p1) {}
}
