// Stand-in for Guava's AbstractKeyedMultiMap (outside code): only what KeyedMultiMapBuilder call.
package app.core;

public class AbstractKeyedMultiMap<T, U> {
}
