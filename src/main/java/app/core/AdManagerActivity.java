package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * The one place that loads and shows ads. Each show call runs its callback once the ad is closed,
 * or at once when no ad is there, so the flow always goes on. Banner and native places hide their
 * "ad loading" views when no ad comes.
 */
public class AdManagerActivity {
    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static AdManagerActivity instance;

    public AdRequest adRequest;
    public InterstitialAdLoader interstitialAd;
    public InterstitialAdLoader rewardedAd;

    public interface AdCallback {
        void onComplete();
    }

    /**
     * Made lazily, one per process; synchronized so that two threads cannot each make one.
     */
    public static synchronized AdManagerActivity getInstance() {
        if (instance == null) instance = new AdManagerActivity();
        return instance;
    }

    /**
     * Built on first use and reused for every later load.
     */
    public AdRequest request() {
        if (adRequest == null) adRequest = new AdRequest(new AdRequest.Builder());
        return adRequest;
    }

    /**
     * False when there is no connectivity service or no active network.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void loadInterstitialAd(Activity activity) {
        InterstitialAdLoader.load(activity, AD_UNIT_ID, request(), new InterstitialLoadCallback(this, activity));
    }

    public void loadRewardedAd(Activity activity) {
        // The rewarded slot loads from the same unit and loader as the interstitial. A failed load
        // leaves the slot null, so the next show runs its callback at once.
        InterstitialAdLoader.load(activity, AD_UNIT_ID, request(), new InterstitialAdLoader.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAdLoader ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(String error) {
                rewardedAd = null;
                Log.d("AdManager", "rewarded: " + error);
            }
        });
    }

    /**
     * Takes the loaded ad and clears the slot before showing, so the same ad is not shown twice.
     * Loading the next one starts right after.
     */
    public void showInterstitial(Activity activity, AdCallback callback) {
        InterstitialAdLoader ad = interstitialAd;
        interstitialAd = null;
        show(activity, ad, callback);
        loadInterstitialAd(activity);
    }

    public void showRewardedAd(Activity activity, AdCallback callback) {
        InterstitialAdLoader ad = rewardedAd;
        rewardedAd = null;
        show(activity, ad, callback);
        loadRewardedAd(activity);
    }

    /**
     * With a null ad the callback runs right away. Otherwise it runs from the ad's close runnable.
     */
    private void show(Activity activity, InterstitialAdLoader ad, final AdCallback callback) {
        if (ad == null) {
            callback.onComplete();
            return;
        }
        ad.show(activity, new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }

    /** A banner place for the caller to add; adText (the "ad loading" view) is hidden when no ad comes. */
    public RelativeLayout createBannerAd(Activity activity, View adText) {
        RelativeLayout banner = new RelativeLayout(activity);
        requestPlace(activity, banner, adText, null);
        return banner;
    }

    public void loadNativeAd(Activity activity, FrameLayout adFrame, View adText) {
        requestPlace(activity, adFrame, adText, null);
    }

    /** As above; adGone, the whole ad area, is hidden too when no ad comes. */
    public void loadNativeAd(Activity activity, FrameLayout adFrame, View adText, View adGone) {
        requestPlace(activity, adFrame, adText, adGone);
    }

    /**
     * Only adText and adGone may be null; place must not be, since it is hidden on failure. A
     * loaded ad leaves place as it is.
     */
    private void requestPlace(Activity activity, final View place, final View adText, final View adGone) {
        InterstitialAdLoader.load(activity, AD_UNIT_ID, request(), new InterstitialAdLoader.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAdLoader ad) {
                if (adText != null) adText.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                place.setVisibility(View.GONE);
                if (adText != null) adText.setVisibility(View.GONE);
                if (adGone != null) adGone.setVisibility(View.GONE);
            }
        });
    }
}
