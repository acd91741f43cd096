// Stand-in for ExoPlayer's ParsableByteArray: a byte array read from a position up to a limit.
package app.core;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * Unchecked here, whereas ExoPlayer requires a limit from 0 to data.length.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * No bounds check, unlike ExoPlayer, which throws for a position below 0 or past the limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Likewise unchecked.
     */
    public void skipBytes(int bytes) {
        position += bytes;
    }

    // Bytes are always aligned.
    public void byteAlign() {
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedByte() << 16 | readUnsignedShort();
    }

    public long readUnsignedInt() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    public int readInt() {
        return (int) readUnsignedInt();
    }

    public long readLittleEndianUnsignedInt() {
        long b0 = readUnsignedByte(), b1 = readUnsignedByte(), b2 = readUnsignedByte(), b3 = readUnsignedByte();
        return b0 | b1 << 8 | b2 << 16 | b3 << 24;
    }

    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }
}
