// Stand-in for Google Mobile Ads SDK's ViewAdProvider (outside code): only what ViewAdConverter call.
package app.core;

public class ViewAdProvider {
    public AdComponentFactory componentFactory;
    public Object context;
    public Object eventHub;
    public Object executor;
    public Settings settings;
    public Object trackingConfig;
    public boolean trackingEnabled;
    public WebViewFactory webViewFactory;
}
