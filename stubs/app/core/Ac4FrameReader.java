// Stand-in for ExoPlayer's Ac4Reader (as Ac4FrameReader): takes the AC-4 stream's bytes for one track.
package app.core;

public class Ac4FrameReader {
    public final String language;
    public long timeUs;
    public String formatId;
    public ExtractorSink output;

    public Ac4FrameReader(String language) {
        this.language = language;
    }

    public void createTracks(ExtractorSink output, PayloadReaderSpec.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.formatId = idGenerator.getFormatId();
        this.output = output;
    }

    /** Consumes the buffered bytes (no sample output here). */
    public void consume(ScanBuffer data) {
        data.setPosition(data.limit);
    }

    /**
     * Does nothing here, while ExoPlayer's Ac4Reader resets its parsing state on seek.
     */
    public void seek() {
    }
}
