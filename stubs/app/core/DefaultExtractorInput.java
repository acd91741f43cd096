// Stand-in for ExoPlayer's DefaultExtractorInput (outside code): only what Id3Decoder call.
package app.core;

public interface DefaultExtractorInput {
    void ensurePeekBuffer(int p0, boolean p1);
    void peekFully(byte[] p0, int p1, int p2, boolean p3);
}
