// Stand-in for Google Mobile Ads SDK's BannerAdapterCallback (outside code): only what BannerRtbAdLoader call.
package app.core;

public class BannerAdapterCallback {
    public Object eventListener;
}
