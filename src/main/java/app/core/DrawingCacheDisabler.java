package app.core;

import com.zendaren.master.mv.activity.TextOnPhotoEditorVideoCollage;

/**
 * Posted runnable that turns off the drawing cache on the collage editor's text view.
 */
public class DrawingCacheDisabler implements Runnable {
    public final TextOnPhotoEditorVideoCollage activity;

    public DrawingCacheDisabler(TextOnPhotoEditorVideoCollage activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.textView.setDrawingCacheEnabled(false);
    }
}
