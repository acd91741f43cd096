// Stand-in for Google Mobile Ads SDK's LoadedAd (outside code): only what AdLoaderTask, AppOpenAdSource, BannerAdLoadCallback call.
package app.core;

public interface LoadedAd {
    void activate();
}
