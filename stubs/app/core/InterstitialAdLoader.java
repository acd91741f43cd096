// Stands in for Google Mobile Ads' full-screen ad loading (InterstitialAd.load and its load callback): there is no ad server, so every load answers no fill at once.
package app.core;

import android.app.Activity;
import android.content.Context;

public class InterstitialAdLoader {
    public static final String NO_FILL = "No fill.";

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Fails at once, inside load; the SDK calls back later.
        callback.onAdFailedToLoad(NO_FILL);
    }

    /** Shows the ad; onDismissed runs when the user closes it. */
    public void show(Activity activity, Runnable onDismissed) {
        onDismissed.run();
    }

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(InterstitialAdLoader ad);

        public abstract void onAdFailedToLoad(String error);
    }
}
