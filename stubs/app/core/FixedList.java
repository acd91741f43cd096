// Stand-in for Guava's FixedList (outside code): only what ListIndexIterator call.
package app.core;

public interface FixedList<T> {
    Object get(int p0);
    Object size();
}
