/*
 * Resizes the collage editor's views to the background image's measured size once that image is
 * about to draw, then loads one image URI into five image views. run() only registers a pre-draw
 * listener, so all the work happens later, on the first pre-draw pass after run(). The sizes are
 * written to the activity's one-element sizeHeight and sizeWidth arrays, which the activity shares
 * with this code, and the activity's bitmap field is set here.
 */
package app.core;

import android.net.Uri;
import android.view.ViewTreeObserver;

import com.zendaren.master.mv.activity.TextOnPhotoEditorVideoCollage;

public class LayoutSyncRunnable implements Runnable {
    public final TextOnPhotoEditorVideoCollage activity;
    public final Uri uri;

    public LayoutSyncRunnable(TextOnPhotoEditorVideoCollage activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        activity.backgroundImage.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so the resizing and controller setup
                        // happen once rather than on every frame.
                        activity.backgroundImage.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Measured sizes are used because they are already computed by pre-draw
                        // time, while the layout params may not yet hold pixel values.
                        activity.sizeHeight[0]= activity.backgroundImage.getMeasuredHeight();
                        activity.sizeWidth[0]= activity.backgroundImage.getMeasuredWidth();
                        // The layout request is made here, and the params set below are applied
                        // when that layout pass runs.
                        activity.screenCard.requestLayout();
                        activity.screenCard.getLayoutParams().width = activity.sizeWidth[0];
                        activity.screenCard.getLayoutParams().height = activity.sizeHeight[0];
                        activity.backgroundImage.getLayoutParams().width = activity.sizeWidth[0];
                        activity.backgroundImage.getLayoutParams().height = activity.sizeHeight[0];
                        activity.stickerView.getLayoutParams().width = activity.sizeWidth[0];
                        activity.stickerView.getLayoutParams().height = activity.sizeHeight[0];

                        activity.addBottomImage.getLayoutParams().width = activity.sizeWidth[0];
                        activity.addBottomImage.getLayoutParams().height = activity.sizeHeight[0];
                        activity.addLeftImage.getLayoutParams().width = activity.sizeWidth[0];
                        activity.addLeftImage.getLayoutParams().height = activity.sizeHeight[0];
                        activity.addRightImage.getLayoutParams().width = activity.sizeWidth[0];
                        activity.addRightImage.getLayoutParams().height = activity.sizeHeight[0];
                        activity.addTopImage.getLayoutParams().width = activity.sizeWidth[0];
                        activity.addTopImage.getLayoutParams().height = activity.sizeHeight[0];
                        activity.addImage.getLayoutParams().width = activity.sizeWidth[0];
                        activity.addImage.getLayoutParams().height = activity.sizeHeight[0];

                        // The drawing cache is captured only after the sizes are applied, and
                        // initThumbnails runs after activity.bitmap is set.
                        activity.backgroundImage.buildDrawingCache();
                        activity.bitmap = activity.backgroundImage.getDrawingCache();

                        activity.initThumbnails();

                        // Each of the five views gets its own controller, built separately from
                        // the same uri.
                        activity.addLeftImage.setController(ImageControllers.newBuilder().setUri(uri).build());

                        activity.addBottomImage.setController(ImageControllers.newBuilder().setUri(uri).build());

                        activity.addRightImage.setController(ImageControllers.newBuilder().setUri(uri).build());

                        activity.addTopImage.setController(ImageControllers.newBuilder().setUri(uri).build());

                        activity.addImage.setController(ImageControllers.newBuilder().setUri(uri).build());

                        // Returning true lets the current draw go ahead.
                        return true;
                    }
                });
    }
}
