// Stand-in for Google Mobile Ads SDK's AdFailureEvent (outside code): only what BannerAdLoadCallback call.
package app.core;

public class AdFailureEvent {
    public AdFailureEvent() { }
    public AdFailureEvent(AdErrorInfo p0) { }
}
