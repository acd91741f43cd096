/*
 * Iterator over a FixedList. The list size and starting index go to IndexedListIterator, and
 * elementAt reads each element from the list by index.
 */
package app.core;

public final class ListIndexIterator<E> extends IndexedListIterator<E> {

    public final FixedList<E> list;

    public ListIndexIterator(FixedList<E> list, int index) {
        // The size is read once here, so it is fixed for the life of the iterator.
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final E elementAt(int i) {
        return this.list.get(i);
    }
}
