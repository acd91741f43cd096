package app.core;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads packets from an Ogg bitstream, page by page.
 */
public final class OggPageReader {

    /**
     * The header of the current page. Updated whenever a new page header is read.
     */
    public final PageHeader pageHeader;

    /**
     * Holds the bytes of the current packet.
     */
    public final ParsableBytes payload;

    /**
     * Number of lacing values consumed by the last {@link #sumLacing} call.
     */
    public int lacingPos;

    /**
     * Index of the next segment to read in the current page, or -1 if a new page must be read.
     */
    public int segmentIndex;

    /**
     * Whether the current packet has been read completely.
     */
    public boolean packetComplete;

    public OggPageReader() {
        pageHeader = new PageHeader();
        // 65025 is 255 segments of 255 bytes, the most one page can hold. The buffer grows with
        // copyOf when a packet spans pages.
        payload = new ParsableBytes(new byte[65025], 0);
        segmentIndex = -1;
    }

    /**
     * Reads the next packet into {@link #payload}, reading further pages as needed.
     * A packet ends at the first segment whose lacing value is below 255.
     * @param input must not be null
     * @return true if a packet was read, false if no further page header could be read
     */
    public boolean readPacket(ExtractorInputStream input) throws IOException, InterruptedException {
        Checks.checkArgument(input != null);
        int size;
        // A finished packet stays readable until the next call, then the buffer is reset so the
        // next packet starts at 0.
        if (packetComplete) {
            packetComplete = false;
            payload.reset();
        }
        while (!packetComplete) {
            if (segmentIndex < 0) {
                if (!pageHeader.populate(input, true))
                    return false;
                PageHeader pageHeader2 = pageHeader;
                int segmentOffset = 0;
                size = pageHeader2.headerSize + 0;
                // Continued packet with nothing buffered yet: skip its leftover segments
                if ((pageHeader2.type & 1) == 1 && payload.limit == 0) {
                    size += sumLacing(0);
                    segmentOffset = 0 + lacingPos;
                }
                // size covers the page header and, for a continued page with nothing buffered, the
                // leftover packet bytes.
                input.skip(size);
                segmentIndex = segmentOffset;
            }
            // Example: lacing values 255, 255, 10 from segmentIndex give size 520 and lacingPos 3.
            size = sumLacing(segmentIndex);
            int index = segmentIndex + lacingPos;
            if (size > 0) {
                if (payload.data.length < payload.limit + size)
                    payload.data = Arrays.copyOf(payload.data, payload.limit + size);
                input.readFully(payload.data, payload.limit, size, false);
                payload.setLimit(payload.limit + size);
                // A final lacing value of 255 means the packet continues on the next page.
                packetComplete = pageHeader.laceValues[index - 1] != 255;
            }
            // -1 makes the next loop iteration read a new page header.
            segmentIndex = (index == pageHeader.pageSegments) ? -1 : index;
        }
        return true;
    }

    /**
     * Reads the lacing values from the given segment on, until the end of the packet or the page.
     * @param startSegmentIndex the start segment of the packet.
     * @return The number of bytes in the packet.
     */
    public final int sumLacing(int startSegmentIndex) {
        lacingPos = 0;
        int segmentLength;
        int packetLength = 0;
        do {
            // Stops at the page end even after a 255, leaving the packet open for the next page.
            if (lacingPos + startSegmentIndex >= pageHeader.pageSegments)
                break;
            int[] laceValues = pageHeader.laceValues;
            int lacingPos2 = lacingPos;
            lacingPos = lacingPos2 + 1;
            packetLength += segmentLength = laceValues[lacingPos2 + startSegmentIndex];
        } while (segmentLength == 255);
        return packetLength;
    }
}
