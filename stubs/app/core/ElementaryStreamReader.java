// Stand-in for ExoPlayer's ElementaryStreamReader (outside code): only what H264Reader call.
package app.core;

public interface ElementaryStreamReader {
    void consume(ParsableByteArray p0);
    void createTracks(ExtractorOutput p0, TrackIdGenerator p1);
    void packetFinished();
    void packetStarted(long p0, int p1);
    void reset();
}
