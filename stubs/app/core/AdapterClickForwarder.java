// Stand-in for Google Mobile Ads SDK's AdapterClickForwarder (outside code): only what AdViewLoader call.
package app.core;

public class AdapterClickForwarder {
    public AdapterClickForwarder() { }
    public AdapterClickForwarder(BannerAdapterWrapper p0) { }
}
