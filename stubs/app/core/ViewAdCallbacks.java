// Stand-in for Google Mobile Ads SDK's ViewAdCallbacks (outside code): only what ViewAdConverter call.
package app.core;

public class ViewAdCallbacks {
    public ViewAdCallbacks() { }
    public ViewAdCallbacks(Object p0, Object p1, ResultHolder<ViewAd> p2, AdConfigData p3, AdWebView p4, Object p5, Object p6, Object p7) { }
}
