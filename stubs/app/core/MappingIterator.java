// Stand-in for Guava's MappingIterator (outside code): only what ValueIterator call.
package app.core;

import java.util.Iterator;

public abstract class MappingIterator {
    public MappingIterator() { }
    public MappingIterator(Iterator p0) { }
    public Object transform(Object p0) { return null; }
}
