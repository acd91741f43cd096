// Stand-in for a library's Round (outside code): only what HybridCipherUtil call.
package app.core;

public interface Round {
    void apply(byte[] p0, byte[] p1);
}
