// Stand-in for ExoPlayer's TrackOutput: receives a track's format, sample bytes and sample metadata.
package app.core;

public interface TrackOutput {
    void format(Format format);
    void sampleData(ParsableByteArray data, int length, int sampleDataPart);
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
