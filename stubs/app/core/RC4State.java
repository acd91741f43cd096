// Stand-in for a library's RC4State (outside code): only what HybridCipherUtil call.
package app.core;

public class RC4State {
    public int i;
    public int j;
    public Object sbox;
    public RC4State() { }
    public RC4State(byte[] p0) { }
}
