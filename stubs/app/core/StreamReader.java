// Stand-in for ExoPlayer's StreamReader (outside code): only what AudioStreamReader, ContainerExtractor call.
package app.core;

public abstract class StreamReader {
    public long currentGranule;
    public boolean formatSet;
    public Output output;
    public PacketReader packetReader;
    public Object payloadStartPosition;
    public Object pendingBytes;
    public Object sampleRate;
    public boolean seekMapSet;
    public Seeker seeker;
    public SetupData setupData;
    public int state;
    public long targetGranule;
    public TrackOutput trackOutput;
    public long granuleToTime(long p0) { return 0L; }
    public void onSeekEnd(long p0) {}
    public long parseFrameSize(ParsableByteArray p0) { return 0L; }
    public long preparePayload(PacketBuffer p0) { return 0L; }
    public boolean readHeaders(ParsableByteArray p0, long p1, StreamOutput p2) { return false; }
    public void reset(boolean p0) {}
    public void resetState(boolean p0) {}
    public static class UnseekableSeeker {
    }
}
