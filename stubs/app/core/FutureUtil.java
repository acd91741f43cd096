// Stand-in for Google Mobile Ads SDK's FutureUtil (outside code): only what AdViewLoader call.
package app.core;

public class FutureUtil {
    public static Object immediate(Object p0) { return null; }
    public static AsyncResult<?> transform(Object p0, InterscrollerViewTransform p1, Object p2) { return null; }
}
