// Stand-in for a library's IoUtils (outside code): only what CachingResponseBody call.
package app.core;

public class IoUtils {
    public static BufferedByteSource buffer(CachingSource p0) { return null; }
}
