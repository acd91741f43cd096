// Stand-in for Guava's ImmutableMultimap (outside code): a map of keys to value collections with its total value count, as KeyedMultiMapBuilder builds it.
package app.core;

public class AbstractKeyedMultiMap<K, V> {
    public final KeyedMap<K, ValueCollection<V>> map;
    public final int size;

    public AbstractKeyedMultiMap(KeyedMap<K, ValueCollection<V>> map, int size) {
        this.map = map;
        this.size = size;
    }
}
