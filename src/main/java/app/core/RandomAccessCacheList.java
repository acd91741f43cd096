/*
 * A keyed list that adds only the RandomAccess marker, so callers that check for it can use
 * index-based access; construction goes straight to the parent.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessCacheList extends KeyedList implements RandomAccess {
    public RandomAccessCacheList(MapBackedMultimap ancestor, Object key, List delegateList, KeyedCollection parent) {
        super(ancestor, key, delegateList, parent);
    }
}
