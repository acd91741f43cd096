// Stand-in for ExoPlayer's H264Reader.SampleReader: tracks the current NAL unit and sample, and the SPS/PPS seen by id.
package app.core;

import android.util.SparseArray;

public class SampleReader {
    public final TrackOutput output;
    public final SparseArray<SpsData> sps = new SparseArray<>();
    public final SparseArray<PpsData> pps = new SparseArray<>();
    public int nalUnitType;
    public long nalUnitStartPosition;
    public long nalUnitTimeUs;
    public boolean readingSample;
    public boolean sampleIsKeyframe;
    public long samplePosition;
    public long sampleTimeUs;

    public SampleReader(TrackOutput output) {
        this.output = output;
    }
}
