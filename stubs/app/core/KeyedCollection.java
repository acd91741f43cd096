// Stand-in for Guava's KeyedCollection (outside code): only what RandomAccessCacheList call.
package app.core;

public interface KeyedCollection {
}
