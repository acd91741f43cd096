// Stand-in for Google Mobile Ads SDK's BannerAd (outside code): only what AdViewLoader call.
package app.core;

public interface BannerAd {
    ListenerSet getListeners();
    ResponseDetails getResponseDetails();
    Object getResult();
}
