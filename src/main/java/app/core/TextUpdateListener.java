package app.core;

import android.animation.ValueAnimator;

/** Preview: reveals the text as its animator runs from 0 to 1. */
public class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DraggableTextView view;

    public TextUpdateListener(DraggableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float; reveal eases it itself.
        view.reveal((Float) animation.getAnimatedValue());
    }
}
