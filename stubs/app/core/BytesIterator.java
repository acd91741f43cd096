// Stand-in for Guava's BytesIterator (outside code): only what ImmutableBytes call.
package app.core;

public class BytesIterator {
    public BytesIterator() { }
    public BytesIterator(ImmutableBytes p0) { }
}
