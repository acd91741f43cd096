// Stand-in for Google Mobile Ads SDK's Listener (outside code): only what BannerAdLoadCallback call.
package app.core;

public interface Listener {
    void notifyListeners(AdFailureEvent p0);
}
