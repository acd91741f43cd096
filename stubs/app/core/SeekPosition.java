// Stand-in for ExoPlayer's SeekPosition (outside code): only what TimeSeekMap call.
package app.core;

public class SeekPosition {
    public Object position;
    public long timeUs;
    public SeekPosition() { }
    public SeekPosition(long p0, long p1) { this.timeUs = p0; }
}
