// Stand-in for Google Mobile Ads SDK's Events (outside code): only what ViewAdConverter call.
package app.core;

public interface Events {
    void addListener(WebViewEventListener p0, Object p1);
}
