// Stand-in for ExoPlayer's TrackOutput (outside code): only what FrameReader, H264Reader call.
package app.core;

public interface TrackOutput {
    void commitSample(long p0, int p1, Object p2, int p3, Object p4);
    void format(Format p0);
    void sampleData(ParsableByteArray p0, Object p1, int p2);
    void setFormat(StreamFormat p0);
    void writeSample(PacketBuffer p0, Object p1);
}
