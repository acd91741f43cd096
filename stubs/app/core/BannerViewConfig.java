// Stand-in for Google Mobile Ads SDK's BannerViewConfig (outside code): only what BannerRtbAdLoader call.
package app.core;

import android.view.View;

public class BannerViewConfig {
    public BannerViewConfig() { }
    public BannerViewConfig(View p0, Object p1, AdapterEventForwarder p2, Object p3) { }
}
