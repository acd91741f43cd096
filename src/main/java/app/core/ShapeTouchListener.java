/*
 * Moves a view by the distance the finger travels between touch events, adding the raw screen
 * change to the view's translation.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

/** Drags the touched view around with the finger. */
public class ShapeTouchListener implements View.OnTouchListener {
    private float lastX, lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        // The last point is updated on every event, down included, so the first move is measured
        // from where the finger landed. Raw coordinates keep the change from depending on the
        // view's own shift.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true takes every event, so the view keeps getting the rest of the gesture.
        return true;
    }
}
