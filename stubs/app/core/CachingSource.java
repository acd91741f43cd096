// Stand-in for a library's CachingSource (outside code): only what CachingResponseBody call.
package app.core;

public class CachingSource {
    public CachingSource() { }
    public CachingSource(CachingResponseBody p0, BufferedByteSource p1) { }
}
