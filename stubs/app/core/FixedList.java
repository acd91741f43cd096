// Stand-in for Guava's ImmutableList as ListIndexIterator names it (outside code): a fixed-size list read by index.
package app.core;

public interface FixedList<E> {
    E get(int index);
    int size();
}
