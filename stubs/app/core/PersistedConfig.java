// Stand-in for a library's PersistedConfig (outside code): only what DeferredDeepLinkResponseHandler call.
package app.core;

public class PersistedConfig {
    public final BundleValue defaultEventParams = new BundleValue();
    public DeferredDeepLinkRetrieved deferredDeepLinkRetrieved;
}
