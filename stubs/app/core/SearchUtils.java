// Stand-in for ExoPlayer's SearchUtils (outside code): only what TimeSeekMap call.
package app.core;

public class SearchUtils {
    /**
     * Gives 0 for any input; ExoPlayer's search looks the value up in the array.
     */
    public static int binarySearch(long[] p0, Object p1, boolean p2, boolean p3) { return 0; }
}
