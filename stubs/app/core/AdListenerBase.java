// Stand-in for Google Mobile Ads SDK's AdListenerBase (outside code): only what AdListenerProxy call.
package app.core;

public abstract class AdListenerBase {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdEvent(AdEvent p0) {}
    public void onAdFailed(AdFailure p0) {}
    public void onAdFailedToLoad(int p0, String p1) {}
    public void onAdFailedToShow(AdFailure p0) {}
    public void onAdImpression() {}
    public void onAdLeftApplication() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdPayload(AdPayload p0) {}
    public void onAdShown() {}
    public void onAdStatus(int p0) {}
    public void onAppEvent(String p0, String p1) {}
    public void onLoadError(int p0) {}
    public void onMessage(String p0) {}
    public void onTemplateClick(AdTemplate p0, String p1) {}
    public void onVideoEnded() {}
    public void onVideoPaused() {}
    public void onVideoPlaying() {}
    public void onVideoStarted() {}
    public void setCallback(CallbackHolder p0) {}
}
