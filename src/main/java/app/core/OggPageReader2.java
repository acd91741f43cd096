/*
 * Reads Ogg page headers from an extractor input. seekPageStart moves forward one byte at a time
 * until it peeks the capture pattern, leaving the read position at the start of the page.
 * readPageHeader then peeks the fixed 27-byte header and the segment table, filling the public
 * fields and segmentSizes. Both methods only peek, so no header bytes are consumed; headerSize and
 * payloadSize give the byte lengths of the header and the body.
 */
package app.core;

import java.io.EOFException;

public final class OggPageReader2 {

    public long granulePosition;

    public int headerType;

    public int payloadSize;

    public int headerSize;

    public int segmentCount;

    /**
     * 255 is the largest possible segment count, since the count is read from a single unsigned
     * byte.
     */
    public final int[] segmentSizes = new int[255];

    /**
     * Sized for the largest peek made: up to 255 segment lengths, which is more than the 27 header
     * bytes.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(255);

    public final boolean seekPageStart(final ExtractorInput2 input, final long limit) {
        // No peeked bytes may be pending on entry, so the peek and read positions must be equal.
        boolean positionsMatch = input.getPeekPosition() == input.getPosition();
        Assertions.qq(positionsMatch);
        scratch.reset(4);
        while (true) {
            // Example: with limit 100 and peek position 96, 96 + 4 >= 100 stops the scan, so a
            // pattern that ends exactly at the limit is not matched.
            if (limit != -1 && input.getPeekPosition() + 4 >= limit) {
                break;
            }
            boolean peeked = false;
            try {
                // End of input either returns false or throws; both end the scan as not found.
                peeked = input.peekFully(this.scratch.data, 0, 4, true);
            } catch (EOFException ignored) {
            }
            if (!peeked) {
                break;
            }
            this.scratch.setPosition(0);
            // "OggS" capture pattern
            if (this.scratch.readUnsignedInt() == 1332176723L) {
                // Clearing the peek leaves the read position on the first byte of the pattern.
                input.resetPeekPosition();
                return true;
            }
            ((BufferedExtractorInput) input).skip(1, false);
        }
        while ((limit == -1 || input.getPeekPosition() < limit) && input.peekUnsignedByte(1) != -1) {
        }
        return false;
    }

    public final boolean readPageHeader(ExtractorInput2 input, boolean quiet) throws EOFException, ParserException {
        // Clears the previous page's values first; payloadSize is summed below and would otherwise
        // keep growing across pages.
        reset();
        scratch.reset(27);
        boolean peeked;
        try {
            peeked = input.peekFully(scratch.data, 0, 27, quiet);
        } catch (final EOFException e) {
            // In quiet mode a short input returns false instead of throwing.
            if (!quiet) {
                throw e;
            }
            peeked = false;
        }
        // "OggS" capture pattern
        if (peeked && scratch.readUnsignedInt() == 1332176723L) {
            // The byte after the pattern is the stream structure version; only 0 is accepted.
            if (scratch.readUnsignedByte() != 0) {
                if (quiet) {
                    return false;
                }
                throw new ParserException("unsupported bit stream revision", null);
            }
            headerType = scratch.readUnsignedByte();
            ParsableByteArray buffer = scratch;
            byte[] data = buffer.data;
            int offset = buffer.position;
            // The position is moved past the granule by hand because its 8 bytes are assembled
            // directly from the array.
            buffer.position = offset + 8;
            // little-endian 64-bit value
            granulePosition = (data[offset] & 0xffL)
                    | (data[offset + 1] & 0xffL) << 8
                    | (data[offset + 2] & 0xffL) << 16
                    | (data[offset + 3] & 0xffL) << 24
                    | (data[offset + 4] & 0xffL) << 32
                    | (data[offset + 5] & 0xffL) << 40
                    | (data[offset + 6] & 0xffL) << 48
                    | (data[offset + 7] & 0xffL) << 56;
            // These three 32-bit reads skip the serial number, page sequence number and checksum,
            // leaving the position on the segment count byte.
            buffer.readLittleEndianUnsignedInt();
            scratch.readLittleEndianUnsignedInt();
            scratch.readLittleEndianUnsignedInt();
            segmentCount = scratch.readUnsignedByte();
            // Example: 3 segments give a 30-byte header.
            headerSize = segmentCount + 27;
            scratch.reset(segmentCount);
            ((BufferedExtractorInput) input).peekFully(scratch.data, 0, segmentCount, false);
            for (int i = 0; i < segmentCount; i++) {
                // Example: segment sizes 255, 255 and 10 give a payloadSize of 520.
                segmentSizes[i] = scratch.readUnsignedByte();
                payloadSize += segmentSizes[i];
            }
            return true;
        }
        return false;
    }

    public final void reset() {
        headerType = 0;
        granulePosition = 0;
        segmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }
}
