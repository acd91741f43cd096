// Stand-in for ExoPlayer's ExtractorInput (as ExtractorInput2): the input an extractor reads, skips and peeks at.
package app.core;

public interface ExtractorInput2 extends DefaultExtractorInput {
    long getLength();
    long getPosition();
    long getPeekPosition();
    void resetPeekPosition();
    int read(byte[] buffer, int offset, int length);
    /** Peeks up to length bytes; -1 at end of input. */
    int read2(byte[] buffer, int offset, int length);
    void advancePeekPosition(int length);
    void readFully(byte[] buffer, int offset, int length);
    void skipBytes(int length);
    void peekFully(byte[] buffer, int offset, int length);
    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);
    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);
    /** Skips up to length bytes; returns how many, or -1 at end of input. */
    int peekUnsignedByte(int length);

    default boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws java.io.EOFException {
        return peekFullyOrEnd(buffer, offset, length, allowEndOfInput);
    }

    default void resetPeek() {
        resetPeekPosition();
    }
}
