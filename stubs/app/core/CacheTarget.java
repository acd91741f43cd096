// Stand-in for a library's CacheTarget (outside code): only what CachingResponseBody call.
package app.core;

public interface CacheTarget {
}
