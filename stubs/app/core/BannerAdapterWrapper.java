// Stand-in for Google Mobile Ads SDK's BannerAdapterWrapper (outside code): only what AdViewLoader call.
package app.core;

public class BannerAdapterWrapper {
    public Delegate delegate;
}
