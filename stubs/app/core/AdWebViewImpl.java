// Stand-in for Google Mobile Ads SDK's AdWebViewImpl (outside code): only what ViewAdConverter call.
package app.core;

public class AdWebViewImpl {
    public Client client;
}
