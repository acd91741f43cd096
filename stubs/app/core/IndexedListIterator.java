// Stand-in for Guava's AbstractIndexedListIterator (outside code): a read-only list iterator over positions 0..size-1, reading each through elementAt.
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> implements ListIterator<E> {
    private final int size;
    private int position;

    protected IndexedListIterator(int size, int position) {
        if (position < 0 || position > size) throw new IndexOutOfBoundsException("index " + position + ", size " + size);
        this.size = size;
        this.position = position;
    }

    public abstract E elementAt(int index);

    @Override public final boolean hasNext() { return position < size; }
    @Override public final E next() { if (!hasNext()) throw new NoSuchElementException(); return elementAt(position++); }
    @Override public final int nextIndex() { return position; }
    @Override public final boolean hasPrevious() { return position > 0; }
    @Override public final E previous() { if (!hasPrevious()) throw new NoSuchElementException(); return elementAt(--position); }
    @Override public final int previousIndex() { return position - 1; }
    @Override public final void remove() { throw new UnsupportedOperationException(); }
    @Override public final void set(E e) { throw new UnsupportedOperationException(); }
    @Override public final void add(E e) { throw new UnsupportedOperationException(); }
}
