/*
 * Holds a frame's type and timestamp, read from an 8-byte header that is peeked into a scratch
 * buffer.
 */
package app.core;

public final class FrameHeader {

    public final int frameType;
    public final long timestamp;

    public FrameHeader(int frameType, long timestamp) {
        this.frameType = frameType;
        this.timestamp = timestamp;
    }

    /**
     * The input must be a BufferedExtractorInput and scratch.data must hold at least 8 bytes. The
     * timestamp is read as an unsigned 32-bit value.
     */
    public static FrameHeader read(ExtractorInput2 input,
                                   ParsableBuffer scratch) throws java.io.EOFException {
        ((BufferedExtractorInput) input).peekFully(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        int frameType = scratch.readInt();
        long timestamp = scratch.readUnsignedInt();
        return new FrameHeader(frameType, timestamp);
    }
}
