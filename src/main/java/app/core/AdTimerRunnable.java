package app.core;

import android.app.Activity;
import android.app.Dialog;

/**
 * Closes the "ad loading" dialog and shows the interstitial; the callback runs after it (at once
 * when there is no ad).
 */
public class AdTimerRunnable implements Runnable {
    public final AdManagerActivity manager;
    public final AdManagerActivity.AdCallback callback;
    public final Dialog dialog;
    public final Activity activity;

    public AdTimerRunnable(AdManagerActivity manager, AdManagerActivity.AdCallback callback, Dialog dialog, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Dismisses only while the dialog shows, so a dialog closed already is left alone. The
        // interstitial comes after it.
        if (dialog.isShowing()) dialog.dismiss();
        manager.showInterstitial(activity, callback);
    }
}
