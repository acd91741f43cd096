package app.core;

import android.animation.TimeInterpolator;

/** Keeps a text's reveal linear in time: DraggableTextView.reveal eases it as the saved frames do. */
public class TextInterpolator implements TimeInterpolator {
    public final DraggableTextView view;

    public TextInterpolator(DraggableTextView view) {
        this.view = view;
    }

    @Override
    public float getInterpolation(float input) {
        // Identity: easing here as well would ease the preview twice and make it differ from the
        // saved video.
        return input;
    }
}
