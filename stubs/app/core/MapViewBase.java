// Stand-in for Guava's MapViewBase (outside code): only what ImmutableMapBase call.
package app.core;

public class MapViewBase {
    public MapViewBase() { }
    public MapViewBase(Object p0, int p1, Object p2) { }
}
