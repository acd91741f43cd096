// Stand-in for Google Mobile Ads SDK's ad-failed event: carries the AdErrorInfo to the ad's listeners.
package app.core;

public class AdFailureEvent {
    public final AdErrorInfo error;

    public AdFailureEvent(AdErrorInfo error) {
        this.error = error;
    }
}
