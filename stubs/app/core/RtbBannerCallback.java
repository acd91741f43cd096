// Stand-in for Google Mobile Ads SDK's RTB banner callback: the adapter hands it the loaded banner view for the loader.
package app.core;

import android.view.View;

public class RtbBannerCallback {
    public final BannerRtbAdLoader loader;
    public final AdapterHolder holder;

    public RtbBannerCallback(BannerRtbAdLoader loader, AdapterHolder holder) {
        this.loader = loader;
        this.holder = holder;
    }

    public void onBannerLoaded(View view) {
        loader.bannerView = view;
    }
}
