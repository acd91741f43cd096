/*
 * List view that reads elements straight from the holder's elements array, so an out-of-range
 * index throws ArrayIndexOutOfBoundsException.
 */
package app.core;

public final class IndexedArrayList extends IndexedListBase {
  public final ObjectArrayHolder source;

  public IndexedArrayList(ObjectArrayHolder source) {
    super(source);
    this.source = source;
  }

  @Override
  public final Object get(int index) {
    return source.elements[index];
  }
}
