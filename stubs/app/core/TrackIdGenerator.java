// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator: gives track ids "programNumber/id" from firstTrackId by trackIdIncrement.
package app.core;

public class TrackIdGenerator {
    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    private int trackId = Integer.MIN_VALUE;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
    }

    /**
     * Before any generateNewId call, this gives Integer.MIN_VALUE and getFormatId builds its id
     * from it; ExoPlayer's generator throws IllegalStateException instead.
     */
    public int getTrackId() {
        return trackId;
    }

    public String getFormatId() {
        return prefix + trackId;
    }
}
