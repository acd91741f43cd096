// Stand-in for Google Mobile Ads SDK's AdSizeParcel (as SizeParcel): the ad size sent to an adapter.
package app.core;

import android.content.Context;

public class SizeParcel {
    public final int width;
    public final int height;
    public final boolean inlineAdaptive;

    /**
     * The context is ignored here; AdSizeParcel uses it to work out pixel sizes.
     */
    public SizeParcel(Context context, SizeSpec size) {
        this.width = size.width;
        this.height = size.height;
        this.inlineAdaptive = size.inlineAdaptive;
    }
}
