/*
 * Glide's listener for an editor's photo load. Whether the load succeeds or fails, it posts a
 * DelayedImageLoader for the editor to the main thread's queue, so that work runs after this
 * callback returns.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** When an editor's photo has been loaded (or failed to), the views are sized to it and the filters prepared. */
public class ImageLoadListener implements RequestListener<Bitmap> {
    public final EditorCallbacks editor;

    public ImageLoadListener(EditorCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        new Handler(Looper.getMainLooper()).post(new DelayedImageLoader(editor, null));
        // Returning false lets Glide go on to deliver the result or the error to the target as
        // usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        new Handler(Looper.getMainLooper()).post(new DelayedImageLoader(editor, null));
        return false;
    }
}
