// Stand-in for ExoPlayer's Id3Decoder frame helpers: validates frame headers, removes unsynchronization, reads frames (as id + raw bytes).
package app.core;

import android.util.Log;

public class Id3Frames {
    /** A frame kept as its id and raw data (ExoPlayer's BinaryFrame). */
    public static final class BinaryFrame implements Id3Frame {
        public final String id;
        public final byte[] data;

        public BinaryFrame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    /** Checks that the frame headers from the current position fit the data; the position is kept. */
    public static boolean validateFrames(ParsableByteArray data, int majorVersion, int frameHeaderSize, boolean unsignedIntFrameSizeHack) {
        int start = data.position;
        try {
            while (data.bytesLeft() >= frameHeaderSize) {
                int id;
                long frameSize;
                int flags;
                if (majorVersion >= 3) {
                    id = data.readInt();
                    frameSize = data.readUnsignedInt();
                    flags = data.readUnsignedShort();
                } else {
                    id = data.readUnsignedInt24();
                    frameSize = data.readUnsignedInt24();
                    flags = 0;
                }
                if (id == 0 && frameSize == 0 && flags == 0) {
                    return true; // padding
                }
                if (majorVersion == 4 && !unsignedIntFrameSizeHack) {
                    if ((frameSize & 0x808080L) != 0) {
                        return false;
                    }
                    frameSize = synchSafe(frameSize);
                }
                int minimumSize = 0;
                if (majorVersion == 4) {
                    minimumSize = ((flags & 0x40) != 0 ? 1 : 0) + ((flags & 0x01) != 0 ? 4 : 0);
                } else if (majorVersion == 3) {
                    minimumSize = ((flags & 0x20) != 0 ? 1 : 0) + ((flags & 0x80) != 0 ? 4 : 0);
                }
                if (frameSize < minimumSize || data.bytesLeft() < frameSize) {
                    return false;
                }
                data.skipBytes((int) frameSize);
            }
            return true;
        } finally {
            data.setPosition(start);
        }
    }

    /** Drops each 0x00 that follows 0xFF in the next length bytes; returns the new length. */
    public static int removeUnsynchronization(ParsableByteArray data, int length) {
        byte[] bytes = data.data;
        int start = data.position;
        for (int i = start; i + 1 < start + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0x00) {
                int relative = i - start;
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - relative - 2);
                length--;
            }
        }
        return length;
    }

    /** Reads the frame at the current position; null for padding, a skipped or an unreadable frame. */
    public static Id3Frame decodeFrame(int majorVersion, ParsableByteArray data, boolean unsignedIntFrameSizeHack, int frameHeaderSize, FramePredicate predicate) {
        int id0 = data.readUnsignedByte();
        int id1 = data.readUnsignedByte();
        int id2 = data.readUnsignedByte();
        int id3 = majorVersion >= 3 ? data.readUnsignedByte() : 0;
        int frameSize;
        // ExoPlayer reads these sizes with readUnsignedIntToInt, which throws when the top bit is
        // set; this stub casts to int, so such a size turns negative instead.
        if (majorVersion == 4) {
            long size = data.readUnsignedInt();
            frameSize = (int) (unsignedIntFrameSizeHack ? size : synchSafe(size));
        } else if (majorVersion == 3) {
            frameSize = (int) data.readUnsignedInt();
        } else {
            frameSize = data.readUnsignedInt24();
        }
        int flags = majorVersion >= 3 ? data.readUnsignedShort() : 0;
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && frameSize == 0 && flags == 0) {
            data.setPosition(data.limit); // padding
            return null;
        }
        int nextFramePosition = data.position + frameSize;
        if (nextFramePosition > data.limit) {
            Log.w("Id3Decoder", "Frame size exceeds remaining tag data");
            data.setPosition(data.limit);
            return null;
        }
        if (predicate != null && !predicate.evaluate(majorVersion, id0, id1, id2, id3)) {
            data.setPosition(nextFramePosition);
            return null;
        }
        boolean compressed = majorVersion == 3 ? (flags & 0x80) != 0 : majorVersion == 4 && (flags & 0x08) != 0;
        boolean encrypted = majorVersion == 3 ? (flags & 0x40) != 0 : majorVersion == 4 && (flags & 0x04) != 0;
        boolean hasGroup = majorVersion == 3 ? (flags & 0x20) != 0 : majorVersion == 4 && (flags & 0x40) != 0;
        boolean unsynchronized = majorVersion == 4 && (flags & 0x02) != 0;
        boolean hasDataLength = compressed || (majorVersion == 4 && (flags & 0x01) != 0);
        if (compressed || encrypted) {
            Log.w("Id3Decoder", "Skipping unsupported compressed or encrypted frame");
            data.setPosition(nextFramePosition);
            return null;
        }
        if (hasGroup) {
            frameSize--;
            data.skipBytes(1);
        }
        if (hasDataLength) {
            frameSize -= 4;
            data.skipBytes(4);
        }
        if (unsynchronized) {
            frameSize = removeUnsynchronization(data, frameSize);
        }
        // ExoPlayer decodes text, URL, comment, picture, chapter and other frames into their own
        // types; this stub keeps every frame that reaches here as a BinaryFrame of raw bytes.
        String id = majorVersion >= 3
                ? new String(new char[] {(char) id0, (char) id1, (char) id2, (char) id3})
                : new String(new char[] {(char) id0, (char) id1, (char) id2});
        // ExoPlayer allocates frameSize bytes directly, so a negative size throws there; this stub
        // clamps it to an empty array.
        byte[] frameData = new byte[Math.max(frameSize, 0)];
        System.arraycopy(data.data, data.position, frameData, 0, frameData.length);
        data.setPosition(nextFramePosition);
        return new BinaryFrame(id, frameData);
    }

    private static long synchSafe(long size) {
        return (size & 0xFF) | (((size >> 8) & 0xFF) << 7) | (((size >> 16) & 0xFF) << 14) | (((size >> 24) & 0xFF) << 21);
    }
}
