// Stand-in for ExoPlayer's NalUnitUtil.PpsData: a picture parameter set's id and the SPS it refers to.
package app.core;

public class PpsData {
    public final int id;
    public final int seqParameterSetId;

    public PpsData(int id, int seqParameterSetId) {
        this.id = id;
        this.seqParameterSetId = seqParameterSetId;
    }
}
