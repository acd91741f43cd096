// Stand-in for Guava's EmptyMaps (outside code): only what EmptyKeyedMultiMap call.
package app.core;

public class EmptyMaps {
    public static Object EMPTY;
}
