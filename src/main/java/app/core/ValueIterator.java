/*
 * Maps each element of the wrapped iterator, which must be a Map.Entry, to that entry's value.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends MappingIterator {
    public ValueIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
