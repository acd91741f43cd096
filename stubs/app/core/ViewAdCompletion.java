// Stand-in for Google Mobile Ads SDK's ViewAdCompletion (outside code): only what ViewAdConverter call.
package app.core;

public class ViewAdCompletion {
    public ViewAdCompletion() { }
    public ViewAdCompletion(ViewAdProvider p0, AdWebView p1, AdConfigData p2, ViewAd p3) { }
}
