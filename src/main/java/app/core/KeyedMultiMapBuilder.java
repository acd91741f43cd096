/*
 * Passes a backing map of value collections and an int to AbstractKeyedMultiMap's constructor.
 */
package app.core;

public class KeyedMultiMapBuilder<K, V> extends AbstractKeyedMultiMap<K, V> implements KeyedMultiMap {
    public KeyedMultiMapBuilder(KeyedMap<K, ValueCollection<V>> map, int i) {
        super(map, i);
    }
}
