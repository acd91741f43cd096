// Stand-in for Guava's ImmutableListBase (outside code): only what AlternatingKeyList call.
package app.core;

public abstract class ImmutableListBase<T> {
    public Object get(int p0) { return null; }
    public boolean isPartial() { return false; }
    public int size() { return 0; }
}
