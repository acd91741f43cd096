package app.core;

import android.animation.ValueAnimator;

/** Preview: zooms the image as its scale animator runs. */
public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageEditorView view;

    public ScaleUpdateListener(ImageEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce floats; the cast throws for any other value type.
        view.updateScale((Float) animation.getAnimatedValue());
    }
}
