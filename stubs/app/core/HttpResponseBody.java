// Stand-in for a library's HttpResponseBody (outside code): only what CachingResponseBody call.
package app.core;

public abstract class HttpResponseBody {
    public long contentLength() { return 0L; }
    public ContentMediaType contentType() { return null; }
    public BufferedByteSource source() { return null; }
}
