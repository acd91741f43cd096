// Stand-in for Google Mobile Ads SDK's BannerAdComponent (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

public class BannerAdComponent extends BannerAdComponentImpl {
    public ViewHolderProvider viewHolderProvider;
    public Object getAd() { return null; }
    public AdEventListener getEventListener() { return null; }
}
