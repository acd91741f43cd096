package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide's entry under the app's name: with(context) gives the request manager of that context.
 */
public class ImageLoader {
    public static ImageLoader2 with(Context context) {
        // A new wrapper on each call; Glide ties the manager to the context's lifecycle.
        return new ImageLoader2(Glide.with(context));
    }
}
