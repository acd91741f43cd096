/*
 * One-shot pre-draw hook that fixes a view's layout size to its measured size, capped at a maximum
 * width and height.
 */
package app.core;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class PreDrawResizer implements ViewTreeObserver.OnPreDrawListener {
    public final ResizeTarget owner;
    public final int maxHeight;
    public final int maxWidth;

    /**
     * Width comes before height here, unlike the field order.
     */
    public PreDrawResizer(ResizeTarget owner, int maxWidth, int maxHeight) {
        this.owner = owner;
        this.maxWidth=maxWidth;
        this.maxHeight=maxHeight;
    }

    @Override
    public boolean onPreDraw() {
        // Only needed once
        owner.holder.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Get measured size
        int heightView = owner.holder.view.getMeasuredHeight();
        int widthView = owner.holder.view.getMeasuredWidth();
        // Clamp the size to the maximum
        ViewGroup.LayoutParams params = owner.holder.view.getLayoutParams();

        // Measured sizes become exact pixel values in the params, replacing any size mode; for
        // example measured 800 by 300 with a 600 by 400 maximum gives 600 by 300.
        if (widthView > maxWidth) { // too big
            params.width = maxWidth;
        } else if (widthView <= maxWidth) {
            params.width = widthView;
        }

        if (heightView > maxHeight) { // too big
            params.height = maxHeight;
        } else if (heightView <= maxHeight) {
            params.height = heightView;
        }
        // Setting the params asks for a new layout pass; returning true lets the current frame
        // draw.
        owner.holder.view.setLayoutParams(params);
        return true;
    }
}
