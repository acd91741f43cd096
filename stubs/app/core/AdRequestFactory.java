// Stand-in for Google Mobile Ads SDK's AdRequestFactory (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

public interface AdRequestFactory {
    BannerAdComponent createBannerComponent(AdRequestInfo p0, BannerViewConfig p1);
    BannerAd createAd(AdLoadContext loadContext, BannerModule module);
}
