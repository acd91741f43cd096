// Stand-in for Google Mobile Ads SDK's RemoteObjectHandles (outside code): only what NativeAdImage call.
package app.core;

public class RemoteObjectHandles {
    public static Object unwrap(RemoteObjectHandle p0) { return null; }
}
