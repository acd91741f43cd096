// Stand-in for Google Mobile Ads SDK's AsyncResultCallback (outside code): only what BannerAdLoadCallback call.
package app.core;

public interface AsyncResultCallback {
    void onFailure(Throwable p0);
    void onSuccess(Object p0);
}
