// Stand-in for ExoPlayer's Timeline2 (outside code): only what DelegatingTimeline call.
package app.core;

/**
 * Returns fixed 0 or null whatever the arguments, unlike ExoPlayer's Timeline, which computes
 * them.
 */
public abstract class Timeline2 {
    public int getFirstIndex(boolean p0) { return 0; }
    public int getIndexOfUid(Object p0) { return 0; }
    public int getLastIndex(boolean p0) { return 0; }
    public int getNextIndex(int p0, int p1, boolean p2) { return 0; }
    public int getPeriodCount() { return 0; }
    public int getPreviousIndex(int p0, int p1, boolean p2) { return 0; }
    public Object getUid(int p0) { return null; }
    public int getWindowCount() { return 0; }
}
