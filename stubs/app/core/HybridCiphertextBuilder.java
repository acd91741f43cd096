// Stand-in for a library's HybridCiphertextBuilder (outside code): only what HybridCipherUtil call.
package app.core;

public class HybridCiphertextBuilder {
    public boolean dirty;
    public Object message;
    public void addSegment(Object p0) {}
    public Build build() { return null; }
    public void clear() {}
}
