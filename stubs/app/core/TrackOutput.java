// Stand-in for ExoPlayer's TrackOutput (outside code): only what FrameReader, H264Reader call.
package app.core;

public interface TrackOutput {
    void format(Format p0);
    void sampleData(ParsableByteArray p0, Object p1, int p2);
}
