/*
 * Installs itself as the view's touch listener when attached. It then animates the scale on press
 * and on release or cancel, and returns false so the view's own click handling still runs. The
 * setters return the instance for chaining, and the pressed scale is worked out at each touch from
 * the current mode and amount.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gives a view a press effect: it shrinks while touched and springs back when released; a tap goes
 * to the click listener.
 */
public class ClickAnimator implements View.OnTouchListener {
    public static final int MODE_SCALE = 0;
    public static final int MODE_STATIC_DP = 1;
    /**
     * Length in milliseconds of each shrink or spring-back animation.
     */
    private static final long DURATION = 50L;

    public final View view;
    public int mode = MODE_SCALE;
    public float amount = 0.97f;

    @SuppressLint("ClickableViewAccessibility")
    private ClickAnimator(View view) {
        this.view = view;
        view.setOnTouchListener(this);
    }

    public static ClickAnimator attach(View view) {
        return new ClickAnimator(view);
    }

    /**
     * Mode 0: the pressed view is scaled to amount (0.89 = 89 %). Mode 1: it shrinks by amount dp.
     */
    public ClickAnimator setScale(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
        return this;
    }

    public ClickAnimator setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public float pressedScale() {
        if (mode == MODE_SCALE) return amount;
        // Mode 1 turns the dp amount into a fraction of the larger side. For example, 3 dp at
        // density 2 on a 200 px view gives 1 - 6/200 = 0.97.
        int size = Math.max(view.getWidth(), view.getHeight());
        // Before layout the size is 0, so the view keeps full size instead of dividing by zero.
        if (size <= 0) return 1f;
        float px = amount * view.getResources().getDisplayMetrics().density;
        return Math.max(0f, 1f - px / size);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float s = pressedScale();
                v.animate().scaleX(s).scaleY(s).setDuration(DURATION).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                break;
        }
        // Not consuming the event lets the click listener still fire.
        return false;
    }
}
