// Stand-in for Google Mobile Ads SDK's WrappedObject (outside code): only what BannerRtbAdLoader, NativeAdViewDelegateProxy, ResultCallback2 call.
package app.core;

public class WrappedObject<T> {
    public static Object unwrap(Object p0) { return null; }
}
