// Stand-in for ExoPlayer's SeiReader (outside code): only what H264Reader call.
package app.core;

public class SeiReader {
    public Object outputs;
    public void createTracks(ExtractorOutput p0, TrackIdGenerator p1) {}
}
