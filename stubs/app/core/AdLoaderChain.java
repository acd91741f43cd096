// Stand-in for Google Mobile Ads SDK's AdLoaderChain (outside code): only what AdLoaderTask call.
package app.core;

public interface AdLoaderChain<T> {
    Object createRequest();
    AsyncResult<LoadedAd> execute(Object p0);
}
