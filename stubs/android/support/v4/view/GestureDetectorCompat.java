// Stand-in for the old support library's android.support.v4.view.GestureDetectorCompat (not served), which
// compact-calendar-view 3.0.0 (built before AndroidX) calls: the platform GestureDetector does the work.
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorCompat {
    private final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    /**
     * Only these two calls exist here. The support class also offers a double-tap listener and
     * long-press settings.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
