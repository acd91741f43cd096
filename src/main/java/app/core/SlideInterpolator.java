package app.core;

import android.animation.TimeInterpolator;

/** Eases an image's slide (the same curve as the saved frames). */
public class SlideInterpolator implements TimeInterpolator {
    /**
     * The curve only needs the input; this view is not read by it.
     */
    public final ImageEditorView view;

    public SlideInterpolator(ImageEditorView view) {
        this.view = view;
    }

    @Override
    public float getInterpolation(float input) {
        // The 3.0 must match what the saved frames pass to EaseUtil.ease, or preview and video
        // differ.
        return EaseUtil.ease(input, 3.0);
    }
}
