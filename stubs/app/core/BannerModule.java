// Stand-in for Google Mobile Ads SDK's Dagger banner module: the banner's view, click forwarder and size.
package app.core;

import android.view.View;

public class BannerModule {
    public final View view;
    public final Object webView;
    public final AdapterClickForwarder clickForwarder;
    public final SizeParcel size;

    public BannerModule(View view, Object webView, AdapterClickForwarder clickForwarder, SizeParcel size) {
        this.view = view;
        this.webView = webView;
        this.clickForwarder = clickForwarder;
        this.size = size;
    }
}
