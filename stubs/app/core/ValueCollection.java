// Stand-in for Guava's ValueCollection (outside code): only what KeyedMultiMapBuilder call.
package app.core;

public interface ValueCollection<T> {
}
