package com.zendaren.master.mv.adsclass;

import android.app.Activity;
import android.util.Log;

import app.core.AdManagerActivity;
import app.core.InterstitialAdLoader;

/**
 * Asks for the app-open ad when the app starts and keeps it for the next time the app comes to
 * the front; nothing is kept when no ad comes.
 */
public class AppOpenManager extends InterstitialAdLoader.LoadCallback {
    public InterstitialAdLoader appOpenAd;

    public AppOpenManager(Activity activity) {
        AdManagerActivity manager = AdManagerActivity.getInstance();
        // The request starts as soon as the manager is built; the answer arrives in the callbacks
        // below.
        InterstitialAdLoader.load(activity, AdManagerActivity.AD_UNIT_ID, manager.request(), this);
    }

    @Override
    public void onAdLoaded(InterstitialAdLoader ad) {
        // Kept until the app next comes to the front.
        appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // A failed load also drops any earlier ad, so no old one is kept.
        appOpenAd = null;
        Log.d("AppOpenManager", error);
    }
}
