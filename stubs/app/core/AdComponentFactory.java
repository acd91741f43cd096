// Stand-in for Google Mobile Ads SDK's AdComponentFactory (outside code): only what AdLoaderTask, ViewAdConverter call.
package app.core;

public interface AdComponentFactory {
    ViewAd build(RequestInfo p0, AdModule p1);
    AdComponentBuilder newBuilder();
}
