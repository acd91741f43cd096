package app.core;

import android.animation.ValueAnimator;

/** Preview: reveals the image as its slide animator runs from 0 to the frame's extent. */
public class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageEditorView view;

    public SlideUpdateListener(ImageEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Top and bottom slides (1, 2) reveal along the height; every other type reveals along the
        // width.
        float extent = view.slideType != 2 && view.slideType != 1 ? view.frameWidth : view.frameHeight;
        // A zero extent would divide by zero; the clip then stays as it was.
        if (extent > 0) {
            view.setClip((Float) animation.getAnimatedValue() / extent);
        }
    }
}
