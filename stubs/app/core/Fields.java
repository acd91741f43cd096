// Stand-in for protobuf-lite's SmallSortedMap (as Fields): the field map of an extension set, which can be frozen.
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class Fields {
    public Map<Object, Object> map = new TreeMap<>();
    public boolean immutable;

    public void makeImmutable() {
        if (!immutable) {
            map = Collections.unmodifiableMap(map);
            immutable = true;
        }
    }
}
