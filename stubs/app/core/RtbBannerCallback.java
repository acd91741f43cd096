// Stand-in for Google Mobile Ads SDK's RtbBannerCallback (outside code): only what BannerRtbAdLoader call.
package app.core;

public class RtbBannerCallback {
    public RtbBannerCallback() { }
    public RtbBannerCallback(BannerRtbAdLoader p0, AdapterHolder p1) { }
}
