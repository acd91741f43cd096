// Stand-in for a library's BufferedByteSource (outside code): only what CachingResponseBody call.
package app.core;

public interface BufferedByteSource {
}
