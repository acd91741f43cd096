// Stand-in for a library's Primitive (outside code): only what HybridCipherUtil call.
package app.core;

public interface Primitive {
    byte[] encrypt(byte[] p0, byte[] p1);
}
