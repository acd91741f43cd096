// Stand-in for Guava's KeyedList (outside code): only what RandomAccessCacheList call.
package app.core;

import java.util.List;

public class KeyedList {
    public KeyedList() { }
    public KeyedList(MapBackedMultimap p0, Object p1, List p2, KeyedCollection p3) { }
}
