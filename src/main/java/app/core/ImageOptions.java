package app.core;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the app's name.
 */
public class ImageOptions extends RequestOptions {
}
