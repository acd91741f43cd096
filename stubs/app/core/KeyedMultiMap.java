// Stand-in for Guava's KeyedMultiMap (outside code): only what KeyedMultiMapBuilder call.
package app.core;

public interface KeyedMultiMap {
}
