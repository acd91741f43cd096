// Stand-in for Google Mobile Ads SDK's DelayedBannerAdLoader (outside code): only what BannerAdLoadCallback call.
package app.core;

public class DelayedBannerAdLoader {
    public AdContext adContext;
    public Listener listener;
}
