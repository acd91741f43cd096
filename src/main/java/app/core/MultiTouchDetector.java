package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger gesture state for a collage photo: the two tracked pointer ids and, between the
 * previous and the current event, their finger spans, pressures and focus. The caller's touch
 * listener drives it; lengths and the scale factor are computed lazily (-1 = not yet).
 */
public class MultiTouchDetector {
    /** Receives the gesture; the owner casts it to its own handler. */
    public static class SimpleListener {
    }

    public final SimpleListener listener;
    public MotionEvent previousEvent;
    public MotionEvent currentEvent;
    public boolean gestureInProgress;
    public boolean invalidGesture;
    /**
     * -1 means no pointer is tracked; reset restores both ids to it.
     */
    public int activeId0 = -1;
    public int activeId1 = -1;
    public boolean activeId0MostRecent;
    public float focusX, focusY;
    public float previousFingerDiffX, previousFingerDiffY;
    public float currentFingerDiffX, currentFingerDiffY;
    /**
     * -1 marks a value not yet computed for the current event; setContext sets all three back to
     * -1.
     */
    public float currentLength = -1.0F, previousLength = -1.0F, scaleFactor = -1.0F;
    public float currentPressure, previousPressure;
    public Vector2 currentSpanVector = new Vector2();

    public MultiTouchDetector(SimpleListener listener) {
        this.listener = listener;
    }

    public void reset() {
        if (previousEvent != null) {
            // Stored events are copies from obtain, so they must be recycled to return them to the
            // pool.
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        gestureInProgress = false;
        invalidGesture = false;
        activeId0 = -1;
        activeId1 = -1;
    }

    /** The first pointer index other than excludeIndex whose id is not otherId, or -1. */
    public int findNewActiveIndex(MotionEvent event, int otherId, int excludeIndex) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            // Skips the lifting pointer and the finger already tracked, so the replacement is
            // always a third finger.
            if (i != excludeIndex && event.getPointerId(i) != otherId) {
                return i;
            }
        }
        return -1;
    }

    /** Reads the two tracked fingers from previousEvent and curr. */
    public void setContext(View view, MotionEvent curr) {
        // Requires previousEvent and both ids to be set; a null previousEvent throws at the reads
        // below.
        if (currentEvent != null) {
            currentEvent.recycle();
        }
        // Copied because the system reuses the passed event after dispatch.
        currentEvent = MotionEvent.obtain(curr);
        currentLength = -1.0F;
        previousLength = -1.0F;
        scaleFactor = -1.0F;
        MotionEvent prev = previousEvent;
        int p0 = prev.findPointerIndex(activeId0);
        int p1 = prev.findPointerIndex(activeId1);
        int c0 = curr.findPointerIndex(activeId0);
        int c1 = curr.findPointerIndex(activeId1);
        // If either finger is missing from either event, the gesture ends instead of reading a -1
        // index.
        if (p0 < 0 || p1 < 0 || c0 < 0 || c1 < 0) {
            invalidGesture = true;
            gestureInProgress = false;
            return;
        }
        previousFingerDiffX = prev.getX(p1) - prev.getX(p0);
        previousFingerDiffY = prev.getY(p1) - prev.getY(p0);
        currentFingerDiffX = curr.getX(c1) - curr.getX(c0);
        currentFingerDiffY = curr.getY(c1) - curr.getY(c0);
        currentSpanVector.set(currentFingerDiffX, currentFingerDiffY);
        // The focus is the midpoint: fingers at x 100 and 300 give a diff of 200 and focusX 200.
        focusX = curr.getX(c0) + currentFingerDiffX * 0.5F;
        focusY = curr.getY(c0) + currentFingerDiffY * 0.5F;
        // Pressure is the sum over both fingers, kept for this event and for the previous one.
        currentPressure = curr.getPressure(c0) + curr.getPressure(c1);
        previousPressure = prev.getPressure(p0) + prev.getPressure(p1);
    }
}
