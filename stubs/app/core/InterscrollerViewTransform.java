// Stand-in for Google Mobile Ads SDK's InterscrollerViewTransform (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

import android.view.View;

public class InterscrollerViewTransform {
    public InterscrollerViewTransform() { }
    public InterscrollerViewTransform(AdViewLoader p0, View p1, AdResponseConfig p2) { }
    public InterscrollerViewTransform(BannerRtbAdLoader p0, View p1, AdResponseConfig p2) { }
}
