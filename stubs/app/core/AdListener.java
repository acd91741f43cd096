// Stand-in for Google Mobile Ads SDK's AdListener (outside code): only what AdListenerProxy, MediaServiceGraph call.
package app.core;

public interface AdListener {
    void onAdClicked();
    void onAdClosed();
    void onAdEvent(AdEvent p0);
    void onAdFailed(AdFailure p0);
    void onAdImpression();
    void onAdLeftApplication();
    void onAdLoaded();
    void onAdOpened();
    void onAdPayload(AdPayload p0);
    void onAdShown();
    void onAdStatus(int p0);
    void onAppEvent(String p0, String p1);
    void onMessage(String p0);
    void onVideoEnded();
    void onVideoPaused();
    void onVideoPlaying();
    void onVideoStarted();
}
