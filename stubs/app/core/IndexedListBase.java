// Stand-in for Guava's IndexedListBase (outside code): only what IndexedArrayList call.
package app.core;

public abstract class IndexedListBase {
    public IndexedListBase() { }
    public IndexedListBase(ObjectArrayHolder p0) { }
    public Object get(int p0) { return null; }
}
