// Stand-in for Guava's FallbackByteArrayCopier (outside code): only what ImmutableBytes call.
package app.core;

public class FallbackByteArrayCopier {
    public FallbackByteArrayCopier() { }
    public FallbackByteArrayCopier(Object p0) { }
}
