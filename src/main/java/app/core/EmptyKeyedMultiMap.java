/*
 * Provides one shared empty multimap built on EmptyMaps.EMPTY with a size of 0.
 */
package app.core;

/** An empty keyedMultiMap */
@SuppressWarnings("unchecked")
public final class EmptyKeyedMultiMap extends KeyedMultiMapBuilder<Object, Object> {

  public static final EmptyKeyedMultiMap EMPTY = new EmptyKeyedMultiMap();

  public EmptyKeyedMultiMap() {
    // The cast goes through the raw type so the shared empty map fits the Object-typed signature.
    super((ImmutableMapBase<Object, ImmutableValues<Object>>) (ImmutableMapBase)
          EmptyMaps.EMPTY, 0);
  }
}
