/*
 * Read-only Map base whose entry, key and value views are built on first request from the
 * subclass's keys and values arrays and cached in transient fields, so after deserialization they
 * are rebuilt lazily. The view and size code casts this to RegularImmutableMap, so any other
 * subclass fails there with ClassCastException. The mutators always throw
 * UnsupportedOperationException, while equals, hashCode and toString all work through entrySet.
 */
package app.core;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableMapBase<K, V> implements Map<K, V>, Serializable {

  public transient ImmutableSet<Map.Entry<K, V>> entrySetCache;

  @Override
  public final ImmutableSet<Map.Entry<K, V>> entrySet() {
    ImmutableSet<Map.Entry<K, V>> result = entrySetCache;
    if (result == null) {
      RegularImmutableMap map = (RegularImmutableMap) this;
      // The view is stored before it is returned, so later calls skip the cast and the allocation.
      return entrySetCache = new EntrySetView<>(map, map.keys, map.values);
    }
    return result;
  }

  @Override
  public abstract V get(@NullableDecl Object key);

  @Deprecated
  @Override
  public final V put(K k, V v) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final V remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  public transient ImmutableSet<K> keySetCache;

  @Override
  public final Set keySet() {
    ImmutableSet<K> result = keySetCache;
    if (result == null) {
      RegularImmutableMap map = (RegularImmutableMap) this;
      // keySet passes 0 to MapViewBase, where values passes 1 to the same view class.
      MapViewBase input = new MapViewBase(map.keys, 0, map.values);
      return keySetCache = new KeySetView<>(map, input);
    }
    return result;
  }

  @Override
  public final boolean containsKey(@NullableDecl Object key) {
    // A key mapped to null reads as absent, because presence is judged by get returning non-null.
    return get(key) != null;
  }

  public transient ImmutableCollection<V> valuesCache;

  @Override
  public final ImmutableCollection<V> values() {
    ImmutableCollection<V> result = valuesCache;
    if (result == null) {
      RegularImmutableMap map = (RegularImmutableMap) this;
      return valuesCache = (ImmutableCollection<V>) new MapViewBase(map.keys, 1, map.values);
    }
    return result;
  }

  @Override
  public final boolean containsValue(@NullableDecl Object value) {
    return values().contains(value);
  }

  @Override
  public final boolean equals(@NullableDecl Object object) {
    // Equal to a Map of any class that has an equal entry set.
    return (this == object) || (object instanceof Map
        && this.entrySet().equals(((Map<?, ?>) object).entrySet()));
  }

  @Override
  public final int hashCode() {
    return CommonUtils.hashCodeOf(entrySet());
  }

  @Override
  public final boolean isEmpty() {
    return ((RegularImmutableMap)this).size() == 0;
  }

  @Override
  public final V getOrDefault(@NullableDecl Object key, @NullableDecl V defaultValue) {
    V result = get(key);
    return (result != null) ? result : defaultValue;
  }

  @Override
  public final String toString() {
    int size = ((RegularImmutableMap)this).size();
    CommonUtils.checkNonnegative(size, "size");
    // Initial capacity is eight chars per entry, capped at 2^30: size 3 starts at 24, and
    // multiplying as long keeps huge sizes from overflowing int.
    StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1L << 30));
    sb.append('{');

    boolean first = true;
    // Entries print as key=value joined by a comma and a space, e.g. {a=1, b=2}.
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!first) {
        sb.append(", ");
      }
      first = false;
      sb.append(entry.getKey()).append('=').append(entry.getValue());
    }
    sb.append('}');

    return sb.toString();
  }
}
