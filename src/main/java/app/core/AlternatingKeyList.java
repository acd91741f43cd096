/*
 * Exposes every second element of a shared backing array, starting at offset, as a read-only list
 * of size entries; the array is held, not copied, and isPartial always reports true.
 */
package app.core;

public final class AlternatingKeyList extends ImmutableListBase<Object> {

    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public AlternatingKeyList(Object[] elements, int offset, int size) {
        this.elements = elements;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        // Index is bounds-checked against size before the array is read, so with offset 1, index 2
        // reads elements[5].
        Checks.checkElementIndex(index, this.size, "index");
        // Entries are stored pairwise, so every second element starting at offset belongs to this view.
        return this.elements[(index + index) + this.offset];
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
