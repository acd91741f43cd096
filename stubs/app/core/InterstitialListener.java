// Stand-in for Google Mobile Ads SDK's InterstitialListener (outside code): only what AdShower call.
package app.core;

public interface InterstitialListener {
    void onShown();
}
