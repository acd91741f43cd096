// Stand-in for ExoPlayer's SeekTable (outside code): only what TimeSeekMap call.
package app.core;

public class SeekTable {
    public IndexData index;
    public long timescale;
    public Object chunkFor(long p0) { return null; }
    public long getDurationUs() { return 0L; }
}
