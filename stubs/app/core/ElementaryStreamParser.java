// Stand-in for ExoPlayer's ElementaryStreamParser (outside code): only what Mp3FrameReader call.
package app.core;

public interface ElementaryStreamParser {
    void consume(ParsableBytes p0);
    void createTracks(TrackOutputProvider p0, PayloadReader.IdGenerator p1);
    void packetFinished();
    void packetStarted(long p0, int p1);
    void seek();
}
