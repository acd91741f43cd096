// Stand-in for ExoPlayer's PositionSeekMap (outside code): only what Mp3Extractor call.
package app.core;

public class PositionSeekMap {
    public PositionSeekMap() { }
    public PositionSeekMap(long p0, int p1) { }
}
