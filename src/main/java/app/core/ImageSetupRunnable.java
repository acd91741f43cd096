/*
 * Sizes the editor's overlay views to the measured background image, then loads the chosen image
 * into each of the five placement views. run only registers a one-shot pre-draw listener on the
 * background, and the work happens at the next pre-draw, once measured sizes exist. Width and
 * height pass through the editor's one-element holder arrays, and the background's drawing cache
 * becomes the editor's source bitmap before the thumbnails are set up.
 */
package app.core;

import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.zendaren.master.mv.activity.TextOnPhotoEditorSelect;

public class ImageSetupRunnable implements Runnable {
    public final TextOnPhotoEditorSelect editor;
    public final Uri uri;
    public ImageSetupRunnable(TextOnPhotoEditorSelect editor, Uri uri) {
        this.editor = editor;
        this.uri = uri;
    }

    @Override
    public void run() {
        // Once the background is measured, every overlay view takes its size and the selected image.
        editor.bgImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes this a one-shot setup; left registered, it
                // would resize the views and rebuild the controllers on every pre-draw pass.
                editor.bgImage.getViewTreeObserver().removeOnPreDrawListener(this);
                // Sizes are read here rather than in run because measured sizes stay zero until
                // the view has been measured.
                editor.heightHolder[0] = editor.bgImage.getMeasuredHeight();
                editor.widthHolder[0] = editor.bgImage.getMeasuredWidth();
                // The params below are changed in place without setLayoutParams; the layout
                // requested here applies the new values.
                editor.cardScreen.requestLayout();
                ViewGroup.LayoutParams layoutParams = editor.cardScreen.getLayoutParams();
                // The card takes the background's exact size: a background measured at 1080 by 720
                // makes the card 1080 by 720, and that same pair goes to every overlay below.
                layoutParams.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams2 = editor.cardScreen.getLayoutParams();
                layoutParams2.height = editor.heightHolder[0];
                ViewGroup.LayoutParams layoutParams3 = editor.bgImage.getLayoutParams();
                layoutParams3.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams4 = editor.bgImage.getLayoutParams();
                layoutParams4.height = editor.heightHolder[0];

                // The sticker layer covers the same area as the background.
                ViewGroup.LayoutParams layoutParams5 = editor.stickerView.getLayoutParams();
                layoutParams5.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams6 = editor.stickerView.getLayoutParams();
                layoutParams6.height = editor.heightHolder[0];

                ViewGroup.LayoutParams layoutParams7 = editor.addBottomImage.getLayoutParams();
                layoutParams7.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams8 = editor.addBottomImage.getLayoutParams();
                layoutParams8.height = editor.heightHolder[0];

                ViewGroup.LayoutParams layoutParams9 = editor.addLeftImage.getLayoutParams();
                layoutParams9.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams10 = editor.addLeftImage.getLayoutParams();
                layoutParams10.height = editor.heightHolder[0];

                ViewGroup.LayoutParams layoutParams11 = editor.addRightImage.getLayoutParams();
                layoutParams11.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams12 = editor.addRightImage.getLayoutParams();
                layoutParams12.height = editor.heightHolder[0];

                ViewGroup.LayoutParams layoutParams13 = editor.addTopImage.getLayoutParams();
                layoutParams13.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams14 = editor.addTopImage.getLayoutParams();
                layoutParams14.height = editor.heightHolder[0];

                ViewGroup.LayoutParams layoutParams15 = editor.addCenterImage.getLayoutParams();
                layoutParams15.width = editor.widthHolder[0];
                ViewGroup.LayoutParams layoutParams16 = editor.addCenterImage.getLayoutParams();
                layoutParams16.height = editor.heightHolder[0];

                // The cache is built after the sizes are set but within the same pre-draw, so it
                // captures the background as it is currently drawn.
                editor.bgImage.buildDrawingCache();
                editor.sourceBitmap = editor.bgImage.getDrawingCache();

                // Thumbnails are set up only after sourceBitmap is assigned, so any use of it
                // there sees the new bitmap.
                editor.setupThumbnails();
                // Each placement view gets its own controller built from the same uri; one
                // controller is not shared between views.
                editor.addLeftImage.setController(ImageControllers.newBuilder().setUri(uri).build());
                editor.addBottomImage.setController(ImageControllers.newBuilder().setUri(uri).build());
                editor.addRightImage.setController(ImageControllers.newBuilder().setUri(uri).build());
                editor.addTopImage.setController(ImageControllers.newBuilder().setUri(uri).build());
                editor.addCenterImage.setController(ImageControllers.newBuilder().setUri(uri).build());
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
    }
}
