// Stand-in for Google Mobile Ads SDK's BannerAdComponentImpl (outside code): only what BannerRtbAdLoader call.
package app.core;

public class BannerAdComponentImpl {
    public ViewHolderProvider viewHolderProvider;
}
