// Stand-in for Google Mobile Ads SDK's AdLoader (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

public interface AdLoader {
    Object createAd(AdLoadContext p0, AdResponseConfig p1, AdapterHolder p2);
    Object createAdView(AdRequestInfo p0, AdResponseInfo p1, AdapterHolder p2);
    void loadAd(AdLoadContext p0, AdResponseConfig p1, AdapterHolder p2);
    void showAd(AdRequestInfo p0, AdResponseInfo p1, AdapterHolder p2);
}
