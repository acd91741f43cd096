// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator as Mp3Extractor names it (outside code): the track's id prefix, first id and id step.
package app.core;

public class TrackDescriptor {
    public final int prefix;
    public final int trackId;
    public final int increment;

    public TrackDescriptor(int prefix, int firstTrackId, int increment) {
        this.prefix = prefix;
        this.trackId = firstTrackId;
        this.increment = increment;
    }
}
