// Stand-in for a library's RC4State (outside code): RC4's state after its key schedule, as HybridCipherUtil runs the keystream.
package app.core;

public class RC4State {
    public int i;
    public int j;
    public byte[] sbox = new byte[256];

    public RC4State(byte[] key) {
        for (int k = 0; k < 256; k++) {
            sbox[k] = (byte) k;
        }
        for (int k = 0, m = 0; k < 256; k++) {
            m = (m + sbox[k] + key[k % key.length]) & 255;
            byte t = sbox[k];
            sbox[k] = sbox[m];
            sbox[m] = t;
        }
    }
}
