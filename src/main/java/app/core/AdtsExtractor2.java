/*
 * Sniffs and reads a stream framed by AC-4 sync words. The check in e first skips any run of ID3
 * tags. It then scans peeked bytes for four back-to-back sync frames, hopping from frame to frame
 * by the length taken from each header. g pulls up to 16384 bytes per call into one reused buffer
 * and passes them to the reader. f clears the started flag so the next g rezeroes the reader's m
 * field, and h links the reader to the output before any reading.
 */
package app.core;

public final class AdtsExtractor2 implements Extractor {
    public static final ExtractorsFactory FACTORY = fl6.a;
    public boolean started;
    public final hl6 reader = new hl6(null);
    public final ParsableByteArray buffer = new ParsableByteArray(16384);

    @Override
    public final boolean e(ExtractorInput2 extractorInput2) {
        int frameLength;
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        // Total bytes of ID3 tags seen so far; each tag adds its size plus its 10-byte header, and
        // the frame scan starts at this offset.
        int startPosition = 0;
        while (true) {
            byte[] header = parsableByteArray.a;
            BufferedExtractorInput input = (BufferedExtractorInput) extractorInput2;
            input.peekFullyOrEnd(header, 0, 10, false);
            parsableByteArray.o(0);
            // 0x494433 is "ID3": skip leading ID3 tags
            if (parsableByteArray.x() == 4801587) {
                parsableByteArray.q(3);
                int tagSize = parsableByteArray.a();
                startPosition += tagSize + 10;
                input.ensurePeekBuffer(tagSize, false);
            } else {
                extractorInput2.k();
                BufferedExtractorInput peekInput = (BufferedExtractorInput) extractorInput2;
                peekInput.ensurePeekBuffer(startPosition, false);
                // position is the candidate offset of the first sync word, and syncCount counts
                // consecutive frames found from it.
                int position = startPosition;
                int syncCount = 0;
                while (true) {
                    byte[] frameHeader = parsableByteArray.a;
                    peekInput.peekFullyOrEnd(frameHeader, 0, 7, false);
                    parsableByteArray.o(0);
                    int syncWord = parsableByteArray.u();
                    // AC-4 sync words 0xAC40 and 0xAC41 (with CRC)
                    if (syncWord != 44096 && syncWord != 44097) {
                        extractorInput2.k();
                        // A miss slides the candidate start one byte on and restarts the count;
                        // after 8192 bytes past the tags with no four-frame run, the stream is
                        // rejected.
                        position++;
                        if (position - startPosition >= 8192) {
                            return false;
                        }
                        peekInput.ensurePeekBuffer(position, false);
                        syncCount = 0;
                    } else {
                        syncCount++;
                        // Four frames in a row are enough to accept the stream.
                        if (syncCount >= 4) {
                            return true;
                        }
                        byte[] data = parsableByteArray.a;
                        if (data.length < 7) {
                            frameLength = -1;
                        } else {
                            int headerSize = 7;
                            // Frame size is bytes 2-3 big-endian with a 4-byte header; 65535 there
                            // means the size is the 24-bit value in bytes 4-6 with a 7-byte
                            // header, and the CRC sync word adds 2 more. Example: bytes 2-3 of
                            // 0x01 0x00 without CRC give 256 + 4 = 260.
                            int frameSize = (data[3] & 255) | ((data[2] & 255) << 8);
                            if (frameSize == 65535) {
                                frameSize = (data[6] & 255) | ((data[4] & 255) << 16) | ((data[5] & 255) << 8);
                            } else {
                                headerSize = 4;
                            }
                            if (syncWord == 44097) {
                                headerSize += 2;
                            }
                            frameLength = frameSize + headerSize;
                        }
                        if (frameLength != -1) {
                            // The 7 header bytes were already peeked, so only the rest of the
                            // frame length is passed on, aiming the next peek at the next expected
                            // sync word.
                            peekInput.ensurePeekBuffer(frameLength - 7, false);
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int g(ExtractorInput2 extractorInput2, PositionHolder positionHolder) {
        ParsableByteArray parsableByteArray = this.buffer;
        int a = extractorInput2.a(parsableByteArray.a, 0, 16384);
        // -1 from the read is passed straight back as the end of input; 0 asks to be called again.
        if (a == -1) {
            return -1;
        }
        parsableByteArray.o(0);
        parsableByteArray.m(a);
        if (!this.started) {
            // Only the first read after construction or after f sets the reader's m to 0.
            this.reader.m = 0L;
            this.started = true;
        }
        this.reader.c(parsableByteArray);
        return 0;
    }

    @Override
    public final void f(long j, long j2) {
        this.started = false;
        this.reader.zza();
    }

    @Override
    public final void h(ExtractorOutput extractorOutput) {
        this.reader.a(extractorOutput, new ym6(Integer.MIN_VALUE, 0, 1));
        extractorOutput.a();
        extractorOutput.d(new oh6(-9223372036854775807L, 0L));
    }
}
