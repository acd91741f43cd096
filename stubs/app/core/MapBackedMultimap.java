// Stand-in for Guava's MapBackedMultimap (outside code): only what RandomAccessCacheList call.
package app.core;

public interface MapBackedMultimap {
}
