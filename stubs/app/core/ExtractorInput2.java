// Stand-in for ExoPlayer's ExtractorInput2 (outside code): only what BufferedExtractorInput, FrameHeader, HeaderParser, Id3Decoder ... call.
package app.core;

public interface ExtractorInput2 {
    long getPeekPosition();
    long getPosition();
    void k();
    boolean peekFully(Object p0, int p1, int p2, boolean p3);
    int read(Object p0, int p1, int p2);
    void resetPeek();
    void resetPeekPosition();
    long skipBytes(int p0);
}
