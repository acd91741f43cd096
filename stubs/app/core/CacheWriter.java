// Stand-in for a library's CacheWriter (outside code): only what CachingResponseBody call.
package app.core;

public class CacheWriter {
    public CacheWriter() { }
    public CacheWriter(CacheTarget p0) { }
}
