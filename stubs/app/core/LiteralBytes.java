// Stand-in for Guava's LiteralBytes (outside code): only what ImmutableBytes call.
package app.core;

public class LiteralBytes {
    public LiteralBytes() { }
    public LiteralBytes(Object p0) { }
}
