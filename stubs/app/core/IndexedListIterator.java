// Stand-in for Guava's IndexedListIterator (outside code): only what ListIndexIterator call.
package app.core;

public abstract class IndexedListIterator<T> {
    public Object elementAt(int p0) { return null; }
}
