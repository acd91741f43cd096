// Stand-in for ExoPlayer's SeekPointMap (outside code): only what OffsetSeekMap call.
package app.core;

public interface SeekPointMap {
    long getDurationUs();
    SeekPointPair getSeekPoints(long p0);
    boolean isSeekable();
}
