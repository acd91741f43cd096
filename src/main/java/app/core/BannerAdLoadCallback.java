/*
 * Reacts to the outcome of a delayed banner ad load. On success it activates the loaded ad. On
 * failure it turns the throwable into an ad error, tells the owner's listeners and reports the
 * error code.
 */
package app.core;

public final class BannerAdLoadCallback implements AsyncResultCallback {

    public final DelayedBannerAdLoader owner;

    public BannerAdLoadCallback(DelayedBannerAdLoader delayedAdImpl) {
        this.owner = delayedAdImpl;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((LoadedAd) obj).activate();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The owner's current ad request is passed along so the error is built against the request
        // that failed.
        AdErrorInfo bannerAdLoadError = CommonUtils.toAdError(throwable, this.owner.adContext.getRequestConfig().adRequest);
        this.owner.listener.notifyListeners(new AdFailureEvent(bannerAdLoadError));
        ErrorReporter.report(bannerAdLoadError.code, throwable, "DelayedBannerAd.onFailure");
    }
}
