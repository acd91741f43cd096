// Stand-in for Google Mobile Ads SDK's WebViewLoader (outside code): only what ViewAdConverter call.
package app.core;

public class WebViewLoader {
    public static Object load(AdWebView p0, Object p1, Object p2) { return null; }
}
