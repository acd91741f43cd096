// Stand-in for Google Mobile Ads SDK's FutureUtils (outside code): only what BannerRtbAdLoader call.
package app.core;

public class FutureUtils {
    public static Object immediateFuture(Object p0) { return null; }
    public static ResultFuture transform(Object p0, InterscrollerViewTransform p1, Object p2) { return null; }
}
