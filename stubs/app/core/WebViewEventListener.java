// Stand-in for Google Mobile Ads SDK's WebViewEventListener (outside code): only what ViewAdConverter call.
package app.core;

public class WebViewEventListener {
    public WebViewEventListener() { }
    public WebViewEventListener(AdWebView p0) { }
}
