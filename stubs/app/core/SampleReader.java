// Stand-in for ExoPlayer's SampleReader (outside code): only what H264Reader call.
package app.core;

public class SampleReader {
    public int nalUnitStartPosition;
    public int nalUnitTimeUs;
    public int nalUnitType;
    public int output;
    public Pps pps;
    public boolean readingSample;
    public boolean sampleIsKeyframe;
    public int samplePosition;
    public int sampleTimeUs;
    public Sps sps;
    public SampleReader() { }
    public SampleReader(TrackOutput p0) { }
}
