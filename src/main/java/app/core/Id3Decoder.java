/*
 * Reads consecutive ID3 tags at the start of an input through peeks, decodes the first one that
 * parses into Metadata, and returns it or null. Each pass peeks a 10-byte header into scratch and
 * stops at EOF or at a header that does not start with the ID3 marker. Later tags are not decoded,
 * but their lengths are still added to tagsRead. At the end the peek position is reset and then
 * advanced over all tag bytes seen.
 */
package app.core;

import android.util.Log;

import java.io.EOFException;
import java.util.ArrayList;

public final class Id3Decoder {
    /**
     * Holds exactly one 10-byte tag header; it is reused for every tag in the loop.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(10);

    public final Metadata decode(ExtractorInput2 input, FramePredicate additionalFrameCallback) throws EOFException {
        Metadata result = null;
        int tagsRead = 0;
        while (true) {
            try {
                ((DefaultExtractorInput) input).peekFully(this.scratch.data, 0, 10, false);
            } catch (EOFException e) {
                // Running out of input before a full header simply ends the tag scan.
                break;
            }
            this.scratch.setPosition(0);
            // 4801587 is "ID3" read as a 24-bit integer
            if (this.scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips major version, revision and flags to reach the size field.
            this.scratch.skipBytes(3);
            // The size is synchsafe, 7 bits per byte, and excludes the 10-byte header; a size of
            // 1000 gives a tagLength of 1010.
            int size = this.scratch.readSynchSafeInt();
            int tagLength = size + 10;
            // The result stays null when a tag fails to parse, so the next tag is then tried in
            // its place.
            if (result == null) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(this.scratch.data, 0, id3Data, 0, 10);
                ((DefaultExtractorInput) input).peekFully(id3Data, 10, size, false);
                Metadata metadata = null;
                ArrayList<Id3Frame> frames = new ArrayList<>();
                Id3Header id3Header = null;
                ParsableByteArray id3Buffer = new ParsableByteArray(id3Data, tagLength);
                int remaining = id3Buffer.bytesLeft();
                if (remaining < 10) {
                    Log.w("Id3Decoder", "Data too short to be an ID3 tag");
                } else {
                    int id = id3Buffer.readUnsignedInt24();
                    if (id == 4801587) {
                        int majorVersion = id3Buffer.readUnsignedByte();
                        id3Buffer.skipBytes(1);
                        int flags = id3Buffer.readUnsignedByte();
                        int framesSize = id3Buffer.readSynchSafeInt();
                        boolean supported = true;
                        if (majorVersion == 2) {
                            // In version 2.2 this flag marks compression, which this decoder does
                            // not handle.
                            if ((flags & 64) != 0) {
                                Log.w("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                supported = false;
                            }
                        } else if (majorVersion == 3) {
                            if ((flags & 64) != 0) {
                                // In version 2.3 the extended header size is a plain int that
                                // leaves out its own 4 bytes, so a size of 6 skips 6 bytes and
                                // takes 10 off framesSize.
                                int extendedHeaderSize = id3Buffer.bytesLeft() >= 4 ? id3Buffer.readInt() : -1;
                                if (extendedHeaderSize < 0 || extendedHeaderSize > id3Buffer.bytesLeft()) {
                                    Log.w("Id3Decoder", "Skipped ID3 tag with invalid extended header size");
                                    supported = false;
                                } else {
                                    id3Buffer.skipBytes(extendedHeaderSize);
                                    framesSize -= extendedHeaderSize + 4;
                                }
                            }
                        } else if (majorVersion != 4) {
                            Log.w("Id3Decoder", "Skipped ID3 tag with unsupported majorVersion=" + majorVersion);
                            supported = false;
                        } else {
                            if ((flags & 64) != 0) {
                                // In version 2.4 the size is synchsafe and counts its own 4 bytes,
                                // so a size of 10 skips 6 more bytes and takes 10 off framesSize.
                                int extendedHeaderSize = id3Buffer.bytesLeft() >= 4 ? id3Buffer.readSynchSafeInt() : -1;
                                if (extendedHeaderSize < 4 || extendedHeaderSize - 4 > id3Buffer.bytesLeft()) {
                                    Log.w("Id3Decoder", "Skipped ID3 tag with invalid extended header size");
                                    supported = false;
                                } else {
                                    id3Buffer.skipBytes(extendedHeaderSize - 4);
                                    framesSize -= extendedHeaderSize;
                                }
                            }
                            // Footer flag: the 10-byte footer is not frame data.
                            if ((flags & 16) != 0) {
                                framesSize -= 10;
                            }
                        }
                        if (supported && (framesSize < 0 || framesSize > id3Buffer.bytesLeft())) {
                            Log.w("Id3Decoder", "Skipped ID3 tag with invalid frames size");
                            supported = false;
                        }
                        if (supported) {
                            // Tag-wide unsynchronization is honoured only below version 4.
                            boolean unsynchronized = majorVersion < 4 && (flags & 128) != 0;
                            id3Header = new Id3Header(majorVersion, unsynchronized, framesSize);
                        }
                    } else {
                        String valueOf = String.valueOf(String.format("%06X", Integer.valueOf(id)));
                        Log.w("Id3Decoder", valueOf.length() != 0 ? "Unexpected first three bytes of ID3 tag header: 0x".concat(valueOf) : new String("Unexpected first three bytes of ID3 tag header: 0x"));
                    }
                }
                if (id3Header != null) {
                    int start = id3Buffer.position;
                    // Version 2.2 frame headers are 6 bytes long; the others are 10.
                    int frameHeaderSize = id3Header.majorVersion == 2 ? 6 : 10;
                    int dataSize = id3Header.framesSize;
                    if (id3Header.isUnsynchronized) {
                        // Removing the stuffed bytes shrinks the data, so the returned length, not
                        // framesSize, sets the limit.
                        dataSize = Id3Frames.removeUnsynchronization(id3Buffer, dataSize);
                    }
                    id3Buffer.setLimit(start + dataSize);
                    boolean validated = true;
                    boolean unsignedIntFrameSizeHack = false;
                    if (!Id3Frames.validateFrames(id3Buffer, id3Header.majorVersion, frameHeaderSize, false)) {
                        // A version 4 tag that fails validation is retried with the flag set to
                        // true; if that passes, every frame is then decoded with
                        // unsignedIntFrameSizeHack.
                        if (id3Header.majorVersion != 4 || !Id3Frames.validateFrames(id3Buffer, 4, frameHeaderSize, true)) {
                            Log.w("Id3Decoder", "Failed to validate ID3 tag with majorVersion=" + id3Header.majorVersion);
                            validated = false;
                        } else {
                            unsignedIntFrameSizeHack = true;
                        }
                    }
                    if (validated) {
                        // Decoding continues while a full frame header still fits, and null frames
                        // are dropped.
                        while (id3Buffer.bytesLeft() >= frameHeaderSize) {
                            Id3Frame frame = Id3Frames.decodeFrame(id3Header.majorVersion, id3Buffer, unsignedIntFrameSizeHack, frameHeaderSize, additionalFrameCallback);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        metadata = new Metadata(frames);
                    }
                }
                result = metadata;
            } else {
                ((DefaultExtractorInput) input).ensurePeekBuffer(size, false);
            }
            tagsRead += tagLength;
        }
        // tagsRead covers the headers and bodies of all tags seen, decoded or not.
        input.resetPeekPosition();
        ((DefaultExtractorInput) input).ensurePeekBuffer(tagsRead, false);
        return result;
    }
}
