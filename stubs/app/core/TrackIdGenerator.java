// Stand-in for ExoPlayer's TrackIdGenerator (outside code): only what H264Reader call.
package app.core;

public class TrackIdGenerator {
    public TrackIdGenerator() { }
    public TrackIdGenerator(int p0, int p1, int p2) { }
    public void generateNewId() {}
    public String getFormatId() { return null; }
    public Object getTrackId() { return null; }
}
