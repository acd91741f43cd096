// Stand-in for Guava's KeyedMap (outside code): only what KeyedMultiMapBuilder call.
package app.core;

public interface KeyedMap<T, U> {
}
