// Stand-in for Guava's PrimaryByteArrayCopier (outside code): only what ImmutableBytes call.
package app.core;

public class PrimaryByteArrayCopier {
    public PrimaryByteArrayCopier() { }
    public PrimaryByteArrayCopier(Object p0) { }
}
