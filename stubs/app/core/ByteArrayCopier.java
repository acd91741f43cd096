// Stand-in for Guava's ByteArrayCopier (outside code): only what ImmutableBytes call.
package app.core;

public interface ByteArrayCopier {
    Object copy(byte[] p0, int p1, int p2);
}
