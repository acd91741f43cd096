// Stand-in for Guava's AbstractMapEntry (outside code): a Map.Entry whose equality, hash and text come from its key and value.
package app.core;

import java.util.Map;
import java.util.Objects;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    @Override
    public V setValue(V value) { throw new UnsupportedOperationException(); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
        return Objects.equals(getKey(), e.getKey()) && Objects.equals(getValue(), e.getValue());
    }

    @Override
    public int hashCode() { return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue()); }

    @Override
    public String toString() { return getKey() + "=" + getValue(); }
}
