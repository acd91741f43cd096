// Stand-in for ExoPlayer's SeekIndex (outside code): only what TimeSeekMap call.
package app.core;

public interface SeekIndex {
    long getDurationUs();
    SeekMapResult getSeekPoints(long p0);
    boolean isSeekable();
}
