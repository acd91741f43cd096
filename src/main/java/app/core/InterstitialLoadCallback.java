package app.core;

import android.app.Activity;
import android.util.Log;

/**
 * Keeps the loaded interstitial on the ad manager, or clears it when none came.
 */
public class InterstitialLoadCallback extends InterstitialAdLoader.LoadCallback {
    public final AdManagerActivity manager;
    public final Activity activity;

    public InterstitialLoadCallback(AdManagerActivity manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAdLoader ad) {
        // Kept on the manager for later use; each successful load replaces the previous ad.
        manager.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Cleared so an ad from an earlier load does not stay on the manager after a failure.
        manager.interstitialAd = null;
        Log.d("AdManager", "interstitial: " + error);
    }
}
