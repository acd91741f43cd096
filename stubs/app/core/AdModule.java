// Stand-in for Google Mobile Ads SDK's AdModule (outside code): only what ViewAdConverter call.
package app.core;

public class AdModule {
    public AdModule() { }
    public AdModule(ViewAdCallbacks p0, AdWebView p1) { }
}
