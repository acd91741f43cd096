// Stand-in for a library's DeferredDeepLinkRetrieved (outside code): only what DeferredDeepLinkResponseHandler call.
package app.core;

public interface DeferredDeepLinkRetrieved {
    void set(boolean p0);
}
