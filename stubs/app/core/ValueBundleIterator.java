// Stand-in for Play services' ValueBundleIterator (outside code): iterates the keys of a ValueBundle's bundle.
package app.core;

import java.util.Iterator;

public class ValueBundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public ValueBundleIterator(ValueBundle owner) { this.keys = owner.bundle.keySet().iterator(); }

    @Override public boolean hasNext() { return keys.hasNext(); }
    @Override public String next() { return keys.next(); }
    @Override public void remove() { throw new UnsupportedOperationException("Remove not supported"); }
}
