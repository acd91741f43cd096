// Stand-in for Google Mobile Ads SDK's AdapterEventForwarder (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

public class AdapterEventForwarder {
    public AdapterEventForwarder() { }
    public AdapterEventForwarder(BannerAdapterWrapper p0) { }
    public AdapterEventForwarder(AdapterHolder p0) { }
}
