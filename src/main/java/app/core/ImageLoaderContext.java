/*
 * Context wrapper that holds the image-loading setup handed over at construction: pools, caches,
 * engine, request listeners, per-class transition options, options and log level. Every field
 * except requestOptions is final and set once by the constructor.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.request.RequestListener;

import java.util.List;
import java.util.Map;

public class ImageLoaderContext extends ContextWrapper {
    /**
     * One shared GenericTransitionOptions instance for all loader contexts.
     */
    public static final TransitionOptions<?, ?> DEFAULT_FACTORY = new GenericTransitionOptions<>();
    public final BitmapPool bitmapPool;
    public final int logLevel;
    public final LoaderOptions options;
    public final Glide.RequestOptionsFactory factory;
    public final DiskCache diskCache;
    public final Engine engine;
    public final List<RequestListener<Object>> requestListeners;
    public final MemoryCache memoryCache;
    public final Map<Class<?>, TransitionOptions<?, ?>> transcoderRegistry;
    /**
     * Not assigned by the constructor, so it stays null until set.
     */
    public ImageOptions requestOptions;

    public ImageLoaderContext(Context context, BitmapPool arrayPool, Engine engine, MemoryCache memoryCache, Glide.RequestOptionsFactory factory, Map<Class<?>, TransitionOptions<?, ?>> transcoderRegistry, List<RequestListener<Object>> requestListeners, DiskCache diskCache, LoaderOptions options, int logLevel) {
        // Wraps the application context rather than the passed one, so this object does not keep
        // the passed context, such as an Activity, alive.
        super(context.getApplicationContext());
        this.bitmapPool = arrayPool;
        this.engine = engine;
        this.memoryCache = memoryCache;
        this.factory = factory;
        this.requestListeners = requestListeners;
        this.transcoderRegistry = transcoderRegistry;
        this.diskCache = diskCache;
        this.options = options;
        this.logLevel = logLevel;
    }
}
