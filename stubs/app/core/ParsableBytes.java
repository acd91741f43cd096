// Stand-in for ExoPlayer's ParsableByteArray as Mp3FrameReader and OggPageReader name it (outside code): the same byte reader, with its remaining/readBytes/reset spellings.
package app.core;

public class ParsableBytes extends ParsableByteArray {
    public ParsableBytes(int limit) { super(limit); }

    public ParsableBytes(byte[] data, int limit) { super(data, limit); }

    public int remaining() { return bytesLeft(); }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public void reset() { reset(0); }
}
