// Stand-in for a library's HybridEncryptRegistry (outside code): only what HybridCipherUtil call.
package app.core;

public class HybridEncryptRegistry {
    public static Primitive primitive;
}
