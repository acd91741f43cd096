/*
 * Keeps parsing state: found flags, a scratch buffer, a packet queue and three timestamps that all
 * start at the same sentinel. Static helpers pull a 33-bit timestamp from 9 buffered bytes and
 * read a big-endian int.
 */
package app.core;

public final class HeaderParser {
    public boolean endFound;
    public boolean headerFound;
    public final ParsableBuffer buffer = new ParsableBuffer();
    public final PacketQueue packetQueue = new PacketQueue();
    public boolean syncFound;
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public long currentTimestamp = -9223372036854775807L;

    /**
     * Returns the sentinel when fewer than 9 bytes remain or when any checked marker bit differs.
     * The buffer position ends where it started.
     */
    public static long parseTimestamp(ParsableBuffer buffer) {
        int initialPos = buffer.position;
        if (buffer.bytesLeft() < 9) return -9223372036854775807L;
        byte[] data = new byte[9];
        System.arraycopy(buffer.data, buffer.position, data, 0, 9);
        buffer.position += 9;
        buffer.setPosition(initialPos);

        // data[5] and data[8] are only checked; none of their bits go into the value.
        if ((data[0] & 196) != 68 || (data[2] & 4) != 4 || (data[4] & 4) != 4
                || (data[5] & 1) != 1 || (data[8] & 3) != 3) {
            return -9223372036854775807L;
        } else {
            // Reassembles the 33-bit timestamp from its marker-separated bit fields.
            return (long) (data[0] & 3) << 28
                    | (long) (data[0] & 56) >> 3 << 30
                    | (long) (data[1] & 255) << 20
                    | (long) (data[2] & 248) >> 3 << 15
                    | (long) (data[2] & 3) << 13
                    | (long) (data[3] & 255) << 5
                    | (long) (data[4] & 248) >> 3;
        }
    }

    /**
     * Swaps the buffer's data for the shared empty array, marks the end as found and resets the
     * input's peek position. It always returns 0.
     */
    public final int finishReading(ExtractorInput2 input) {
        ParsableBuffer buffer = this.buffer;
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        buffer.data = empty;
        buffer.limit = 0;
        buffer.position = 0;
        endFound = true;
        input.resetPeek();
        return 0;
    }

    /**
     * Reads big-endian, so bytes 01 02 03 04 give 16909060. A first byte of 0x80 or more makes the
     * int negative.
     */
    public static final int readUnsignedInt(byte[] header, int offset) {
        return (header[offset] & 255) << 24
                | (header[offset + 1] & 255) << 16
                | (header[offset + 2] & 255) << 8
                | header[offset + 3] & 255;
    }
}
