package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Glide's RequestManager under the app's name: starts loads of urls, files, resources and bitmaps.
 */
public class ImageLoader2 {
    public final RequestManager manager;

    public ImageLoader2(RequestManager manager) {
        this.manager = manager;
    }

    /**
     * Glide chooses how to load from the model's type: url string, File, resource id or Bitmap.
     */
    public RequestBuilder<Drawable> load(Object model) {
        return manager.load(model);
    }

    /**
     * Call before load to get a Bitmap rather than a Drawable.
     */
    public RequestBuilder<Bitmap> asBitmap() {
        return manager.asBitmap();
    }
}
