/*
 * Response body that delegates its type and length to a wrapped body but routes reads through a
 * caching source. That source is built lazily on the first call to source().
 */
package app.core;

public class CachingResponseBody extends HttpResponseBody {
    public final HttpResponseBody body;

    public BufferedByteSource source;

    public CacheWriter cache;

    public CachingResponseBody(HttpResponseBody body, CacheTarget cache) {
        this.body = body;
        this.cache = new CacheWriter(cache);
    }

    @Override
    public ContentMediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedByteSource source() {
        if (source == null) {
            BufferedByteSource delegate = body.source();
            // The source is built once and kept. Later calls return the same buffered source, so
            // bytes already read are not read again or cached twice.
            source = IoUtils.buffer(new CachingSource(this, delegate));
        }
        return source;
    }
}
