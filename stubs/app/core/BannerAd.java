// Stand-in for Google Mobile Ads SDK's BannerAd (outside code): only what AdViewLoader call.
package app.core;

public interface BannerAd {
    AdListenerSet getListeners();
    ResponseDetails getResponseDetails();
    Object getResult();
}
