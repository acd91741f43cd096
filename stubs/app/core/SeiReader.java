// Stand-in for ExoPlayer's SeiReader: the caption tracks that SEI caption data is written to (none are declared here).
package app.core;

public class SeiReader {
    public TrackOutput[] outputs = new TrackOutput[0];

    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // No closed-caption formats are declared, so no caption tracks are created.
    }
}
