// Stand-in for ExoPlayer's AdtsReader as Mp3Extractor uses it (outside code; not app.core's FrameReader): takes the ADTS stream's bytes for one track.
package app.core;

public class AdtsReader {
    public final boolean exposeId3;
    public final String language;
    public long timeUs;
    public TrackOutput output;

    public AdtsReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
    }

    public void createTracks(ExtractorOutput output, TrackDescriptor descriptor) {
        this.output = output.track(descriptor.trackId, 1);
    }

    /** Consumes the buffered bytes (no sample output here). */
    public void consume(ParsableByteArray data) {
        data.setPosition(data.limit);
    }

    /**
     * Does nothing in this stub; ExoPlayer's reader resets its frame sync on seek.
     */
    public void seek() {
    }
}
