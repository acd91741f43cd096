// Stand-in for Google Mobile Ads SDK's ViewTracker (outside code): only what ViewAdConverter call.
package app.core;

public interface ViewTracker {
    void attach(AdWebView p0, boolean p1, Object p2);
}
