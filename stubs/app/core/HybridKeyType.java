// Stand-in for a library's HybridKeyType (outside code): only what HybridCipherUtil call.
package app.core;

public class HybridKeyType {
    public static Object TINK_HYBRID;
}
