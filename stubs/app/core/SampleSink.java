// Stand-in for ExoPlayer's SampleSink (outside code): only what Mp3FrameReader call.
package app.core;

public interface SampleSink {
    void format(TrackFormat p0);
    void sampleData(ParsableBytes p0, int p1);
    void sampleMetadata(long p0, int p1, int p2, int p3, Object p4);
}
