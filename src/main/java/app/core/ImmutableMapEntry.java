/*
 * Fixed key-value pair whose key and value may each be null. The getters return the stored fields,
 * and setValue always throws UnsupportedOperationException, so an entry never changes after
 * construction.
 */
package app.core;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableMapEntry<K, V> extends AbstractMapEntry<K, V> implements Serializable {

    @NullableDecl
    public final K key;

    @NullableDecl
    public final V value;

    public ImmutableMapEntry(@NullableDecl K k, @NullableDecl V v) {
        this.key = k;
        this.value = v;
    }

    @Override
    @NullableDecl
    public final K getKey() {
        return this.key;
    }

    @Override
    @NullableDecl
    public final V getValue() {
        return this.value;
    }

    @Override
    public final V setValue(V v) {
        throw new UnsupportedOperationException();
    }
}
