// Stand-in for ExoPlayer's TsPayloadReader (as PayloadReaderSpec): its TrackIdGenerator.
package app.core;

public class PayloadReaderSpec {
    public static class TrackIdGenerator extends app.core.TrackIdGenerator {
        public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
            super(programNumber, firstTrackId, trackIdIncrement);
        }
    }
}
