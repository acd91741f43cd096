package app.core;

import android.os.CountDownTimer;

/**
 * The app's ad switches, counters and the ad timer, one static each. 1 turns a banner or native
 * ad place on. The timer blocks interstitial and rewarded ads (adAllowed false) while it runs;
 * Activity_Master_Main replaces it with one of the length the remote AdTimer value gives.
 */
public class AdConfig {
    public static Integer bannerAdStatus = 1;
    public static Integer nativeAdStatus = 1;
    public static boolean adAllowed = true;
    public static int adTimerValue = 40000;
    /**
     * Built once when the class loads, with adTimerValue's value then (40000 ms), ticking each
     * second; later changes to adTimerValue do not change this timer's length.
     */
    public static CountDownTimer countDownTimer = new CountDownTimer(adTimerValue, 1000) {
        @Override
        public void onTick(long l) {
            // Set on every tick, so adAllowed stays false from the first tick until onFinish.
            adAllowed = false;
        }

        @Override
        public void onFinish() {
            adAllowed = true;
        }
    };
    /** Plain opens of the calendar; at 3 a rewarded ad comes first. */
    public static int clickCount;
    /** The number of photos the chosen template needs, read by the photo picker. */
    public static int templateImageCount;
    public static Integer cropRequestCode = 100;
}
