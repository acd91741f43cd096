// Stand-in for ExoPlayer's NalUnitTargetBuffer (outside code): only what H264Reader call.
package app.core;

public class NalUnitTargetBuffer {
    public boolean isCompleted;
    public Object nalData;
    public Object nalLength;
    public NalUnitTargetBuffer() { }
    public NalUnitTargetBuffer(int p0) { }
    public void appendToNalUnit(byte[] p0, int p1, int p2) {}
    public void endNalUnit(int p0) {}
    public void reset() {}
    public void startNalUnit(int p0) {}
}
