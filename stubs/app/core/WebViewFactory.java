// Stand-in for Google Mobile Ads SDK's WebViewFactory (outside code): only what ViewAdConverter call.
package app.core;

public interface WebViewFactory {
    AdWebView create(Object p0, AdConfigData p1, Object p2);
}
