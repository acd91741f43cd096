/*
 * Extracts audio from a paged container by peeking at the first page to choose a StreamReader for
 * FLAC, Vorbis or Opus, then handing packet handling to that reader. sniff and the first read both
 * call detectFormat. read then opens a single track and drives the reader's state: 0 reads header
 * packets, 1 skips to the payload start, 2 streams samples or asks the caller to seek, 3 means end
 * of input. init must run before read so that output is set. seek clears the packet state and
 * either restarts from the beginning or starts a seek toward a target granule.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public class ContainerExtractor implements StreamExtractor {
    public MediaOutput output;
    public StreamReader reader;
    /**
     * Becomes true once the single track has been opened and wired to the reader; it is set only
     * in read.
     */
    public boolean initialized;

    @Override // app.core.StreamExtractor
    public boolean sniff(MediaInput input) throws IOException, InterruptedException {
        try {
            // A parse failure while sniffing means the input is not this format, so false is
            // returned instead of an error.
            return detectFormat(input);
        } catch (ParseFailure e) {
            return false;
        }
    }

    @Override // app.core.StreamExtractor
    public void init(MediaOutput output2) {
        this.output = output2;
    }

    @Override // app.core.StreamExtractor
    public int read(MediaInput input, SeekPosition seekPoint) throws IOException, InterruptedException {
        if (this.reader == null) {
            if (!detectFormat(input)) {
                throw new ParseFailure("Failed to determine bitstream type");
            }
            // Rewinds the peek position so the bytes peeked by detectFormat are read again as real
            // data.
            input.peekPosition = 0;
        }
        if (!this.initialized) {
            // Opens track 0 with type 1. Calling finishTracks right after declares that this is
            // the only track.
            TrackSink track = this.output.openTrack(0, 1);
            this.output.finishTracks();
            StreamReader current = this.reader;
            current.output = this.output;
            current.trackOutput = track;
            current.reset(true);
            this.initialized = true;
        }
        StreamReader current = this.reader;
        int state = current.state;
        // State 0 reads header packets in a loop until readHeaders returns false, then sets the
        // format and chooses a seeker.
        if (state == 0) {
            boolean readingHeaders = true;
            while (true) {
                if (!readingHeaders) {
                    StreamFormat metadata = current.setupData.format;
                    current.sampleRate = metadata.sampleRate;
                    // formatSet keeps the format from being sent to the track again after a reset.
                    if (!current.formatSet) {
                        current.trackOutput.setFormat(metadata);
                        current.formatSet = true;
                    }
                    PageSeeker container = current.setupData.seeker;
                    if (container != null) {
                        current.seeker = container;
                    } else {
                        long streamLength = input.length;
                        // A length of -1 means the length is unknown. No position-based seeker can
                        // be built without it, so an unseekable one is used.
                        if (streamLength == -1L) {
                            current.seeker = new StreamReader.UnseekableSeeker();
                        } else {
                            PageHeader header = current.packetReader.pageHeader;
                            // Bit 4 of the page type flags the stream's last page.
                            boolean lastPage = (header.type & 4) != 0;
                            current.seeker = new DefaultPageSeeker(current, current.payloadStartPosition, streamLength,
                                    header.headerSize + header.bodySize, header.granulePosition, lastPage);
                        }
                    }
                    // setupData is dropped once headers are done, and state 2 then streams the
                    // payload.
                    current.setupData = null;
                    current.state = 2;
                    PacketBuffer packet = current.packetReader.packetBuffer;
                    byte[] data = packet.data;
                    // The packet buffer is grown to at least 65025 bytes, or to its current limit
                    // if that is larger, unless it is already exactly 65025.
                    if (data.length == 65025) {
                        return 0;
                    }
                    packet.data = Arrays.copyOf(data, Math.max(65025, packet.limit));
                    return 0;
                }
                // Running out of input during headers moves to state 3, and read returns -1.
                if (!current.packetReader.readPacket(input)) {
                    current.state = 3;
                    break;
                }
                long position = input.position;
                long payloadStart = current.payloadStartPosition;
                // Records that a packet sits past the payload start. If headers end with that
                // packet still buffered, state 2 consumes it before reading a new one.
                current.pendingBytes = position - payloadStart;
                readingHeaders = current.readHeaders(current.packetReader.packetBuffer, payloadStart, current.setupData);
                // While readHeaders keeps returning true, the payload start moves past each header
                // packet, so it finally points at the first non-header packet.
                if (readingHeaders) {
                    current.payloadStartPosition = input.position;
                }
            }
        } else {
            if (state == 1) {
                // State 1 skips to the stored payload start in one call. The int cast limits this
                // to positions below 2^31.
                input.skipFully((int) current.payloadStartPosition);
                current.state = 2;
                return 0;
            }
            if (state != 2) {
                throw new IllegalStateException();
            }
            // A result of 0 or more is a byte position the caller must seek to, signalled by
            // returning 1 with seekPoint set. -1 means no seek is needed. Values below -1 carry a
            // granule as -(value + 2); for example, -7 gives granule 5.
            long position = current.seeker.read(input);
            if (position >= 0L) {
                seekPoint.position = position;
                return 1;
            }
            if (position < -1L) {
                current.onSeekEnd(-(position + 2L));
            }
            // The seek map is published to the output only once, on the first pass through state 2
            // that needs no seek.
            if (!current.seekMapSet) {
                SeekTable format = current.seeker.createSeekTable();
                current.output.setSeekMap(format);
                current.seekMapSet = true;
            }
            if (current.pendingBytes > 0L || current.packetReader.readPacket(input)) {
                current.pendingBytes = 0L;
                PacketBuffer packet = current.packetReader.packetBuffer;
                long granule = current.preparePayload(packet);
                // A negative granule from preparePayload skips writing a sample for this packet.
                if (granule >= 0L) {
                    long bufferPosition = current.currentGranule;
                    // After a seek, packets before the target granule are dropped. Once
                    // targetGranule is reset to -1, any packet with a non-negative position
                    // passes.
                    if (bufferPosition + granule >= current.targetGranule) {
                        long sampleStart = current.granuleToTime(bufferPosition);
                        current.trackOutput.writeSample(packet, packet.limit);
                        // The whole packet is committed as one sample, timed from the granule
                        // count before this packet is added.
                        current.trackOutput.commitSample(sampleStart, 1, packet.limit, 0, null);
                        current.targetGranule = -1L;
                    }
                }
                current.currentGranule += granule;
                return 0;
            }
            current.state = 3;
        }
        return -1;
    }

    @Override // app.core.StreamExtractor
    public void seek(long position, long timeUs) {
        StreamReader current = this.reader;
        if (current != null) {
            PacketReader buffer = current.packetReader;
            buffer.pageHeader.reset();
            buffer.packetBuffer.reset();
            buffer.currentSegmentIndex = -1;
            buffer.populated = false;
            // Position 0 restarts the reader, and the seek map is rebuilt only if it was never
            // set.
            if (position == 0L) {
                current.reset(!current.seekMapSet);
            } else if (current.state != 0) {
                // Converts microseconds to a granule using the sample rate; for example, at 48000
                // Hz, 500000 us gives 24000.
                long target = current.targetGranule = current.sampleRate * timeUs / 1000000L;
                current.seeker.startSeek(target);
                current.state = 2;
            }
        }
    }

    @Override // app.core.StreamExtractor
    public void release() {
    }

    /**
     * Requires a first page with type bit 2 set, and peeks at most 8 bytes of its body. It sets
     * reader as a side effect and returns false when no codec matches.
     */
    public final boolean detectFormat(MediaInput input) throws IOException, InterruptedException {
        PageHeader header = new PageHeader();
        if (header.populate(input, true) && (header.type & 2) == 2) {
            int length = Math.min(header.bodySize, 8);
            PacketBuffer scratch = new PacketBuffer(length);
            input.peekFully(scratch.data, 0, length, false);
            scratch.setPosition(0);
            StreamReader streamReader;
            // This check needs at least 5 bytes: a marker byte of 127 followed by a 4-byte value.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 0x464C4143L) {
                streamReader = new FlacStreamReader();
            } else {
                // Each codec test rewinds the scratch buffer to 0 so that it sees the same bytes.
                scratch.setPosition(0);
                boolean vorbis = false;
                try {
                    vorbis = com.facebook.login.x.cc(1, scratch, true);
                } catch (ParseFailure e) {
                    // not a Vorbis header
                }
                if (vorbis) {
                    streamReader = new VorbisStreamReader();
                } else {
                    scratch.setPosition(0);
                    byte[] signature = OpusStreamReader.SIGNATURE;
                    boolean opus;
                    // Fewer bytes than the signature means the stream is not Opus. Otherwise the
                    // next signature.length bytes must match exactly.
                    if (scratch.bytesLeft() < signature.length) {
                        opus = false;
                    } else {
                        byte[] bytes = new byte[signature.length];
                        int count = signature.length;
                        System.arraycopy(scratch.data, scratch.position, bytes, 0, count);
                        scratch.position += count;
                        opus = Arrays.equals(bytes, signature);
                    }
                    if (!opus) {
                        return false;
                    }
                    streamReader = new OpusStreamReader();
                }
            }
            this.reader = streamReader;
            return true;
        }
        return false;
    }
}
