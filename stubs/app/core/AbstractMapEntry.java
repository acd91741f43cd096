// Stand-in for Guava's AbstractMapEntry (outside code): only what ImmutableMapEntry call.
package app.core;

public abstract class AbstractMapEntry<T, U> {
    public Object getKey() { return null; }
    public Object getValue() { return null; }
    public Object setValue(Object p0) { return null; }
}
