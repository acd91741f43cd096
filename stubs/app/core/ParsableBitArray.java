// Stand-in for ExoPlayer's ParsableBitArray (outside code): only what Mp3Extractor call.
package app.core;

public class ParsableBitArray {
    public ParsableBitArray() { }
    public ParsableBitArray(byte[] p0, int p1) { }
    /**
     * Always 0 here; ExoPlayer's reads the next bits.
     */
    public int readBits(int p0) { return 0; }
    public void setPosition(int p0) {}
}
