package app.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.views.ShapedDraweeView;

/**
 * Posted once the editor's layout is set. It waits for the background's first pre-draw, sizes the
 * overlay views to it, and hands the editor a copy of the rendered background. It then loads the
 * uri into the frame layers; a null uri skips only that last step.
 */
public class DelayedImageLoader implements Runnable {
    public final EditorCallbacks editor;
    public final Uri uri;
    public DelayedImageLoader(EditorCallbacks editor, Uri uri) {
        this.editor = editor;
        this.uri = uri;
    }

    @Override
    public void run() {
        final ImageView bgImage = editor.findViewById(R.id.imgBg);
        // Once the background is measured, every overlay view takes its size and the selected image.
        bgImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so this setup runs once, not on every later
                // frame.
                bgImage.getViewTreeObserver().removeOnPreDrawListener(this);
                // Sizes are read here because before the first pre-draw pass the measured values
                // are still zero.
                int height = bgImage.getMeasuredHeight();
                int width = bgImage.getMeasuredWidth();
                // The card, background, sticker layer and all five image views take the
                // background's measured size, so overlays line up pixel for pixel.
                int[] ids = {R.id.cardScreen, R.id.imgBg, R.id.sticker_view, R.id.imgaddb, R.id.imgaddl, R.id.imgaddr, R.id.imgaddt, R.id.imgadd};
                for (int id : ids) {
                    // Every listed id must be in the editor's layout; a missing one gives a null
                    // view here.
                    View view = editor.findViewById(id);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    view.requestLayout();
                }

                // The drawing cache holds the background at its measured size; a copy of it is
                // the source the filters work on.
                bgImage.buildDrawingCache();
                Bitmap cache = bgImage.getDrawingCache();
                // A copy, because the drawing cache belongs to the view and changes when rebuilt.
                // With no cache the editor gets null, and the sizes still apply.
                editor.onImageMeasured(cache == null ? null : Bitmap.createBitmap(cache), width, height);

                // The five frame layers show the chosen photo.
                if (uri != null) {
                    for (int id : new int[]{R.id.imgaddl, R.id.imgaddb, R.id.imgaddr, R.id.imgaddt, R.id.imgadd}) {
                        ShapedDraweeView frame = editor.findViewById(id);
                        // Each layer gets its own controller; one controller cannot serve several
                        // views.
                        frame.setController(ImageControllers.newBuilder().setUri(uri).build());
                    }
                }
                // Returning true lets this frame draw as usual.
                return true;
            }
        });
    }
}
