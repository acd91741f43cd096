// Stand-in for ExoPlayer's SeekPointPair (outside code): only what OffsetSeekMap call.
package app.core;

public class SeekPointPair {
    public First first;
    public Second second;
    public SeekPointPair() { }
    public SeekPointPair(TimePosition2 p0, TimePosition2 p1) { }
}
