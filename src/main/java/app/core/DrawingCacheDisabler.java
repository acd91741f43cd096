package app.core;

import com.zendaren.master.mv.R;

/**
 * Posted runnable that turns off the drawing cache on an editor's text view.
 */
public class DrawingCacheDisabler implements Runnable {
    public final EditorCallbacks activity;

    public DrawingCacheDisabler(EditorCallbacks activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.findViewById(R.id.tvText).setDrawingCacheEnabled(false);
    }
}
