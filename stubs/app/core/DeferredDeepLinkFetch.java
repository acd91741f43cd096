// Stand-in for a library's DeferredDeepLinkFetch (outside code): only what DeferredDeepLinkResponseHandler call.
package app.core;

public class DeferredDeepLinkFetch {
    public Client client;
}
