// Stand-in for ExoPlayer's StreamReader (outside code): only what AudioStreamReader call.
package app.core;

public abstract class StreamReader {
    public long currentGranule;
    public boolean formatSet;
    public Object output;
    public Object packetReader;
    public Object payloadStartPosition;
    public Object pendingBytes;
    public Object sampleRate;
    public boolean seekMapSet;
    public Object seeker;
    public Object setupData;
    public int state;
    public long targetGranule;
    public Object trackOutput;
    /**
     * Always 0 here; ExoPlayer's StreamReader converts the granule to microseconds using the
     * sample rate.
     */
    public long granuleToTime(long p0) { return 0L; }
    public void onSeekEnd(long p0) {}
    public long parseFrameSize(ParsableByteArray p0) { return 0L; }
    public long preparePayload(Object p0) { return 0L; }
    public boolean readHeaders(ParsableByteArray p0, long p1, StreamOutput p2) { return false; }
    public void reset(boolean p0) {}
    public void resetState(boolean p0) {}
    public static class UnseekableSeeker {
    }
}
