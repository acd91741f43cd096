// Stand-in for ExoPlayer's TsPayloadReader (outside code): its TrackIdGenerator as Mp3FrameReader calls it.
package app.core;

public class PayloadReader {
    public interface IdGenerator {
        void generateNewId();
        String getFormatId();
        int getTrackId();
    }
}
