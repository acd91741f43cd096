package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/**
 * Wraps the application context, not the caller's, so holding this object never keeps an Activity
 * alive.
 */
public class ImageLoaderContext extends ContextWrapper {
    /**
     * Shared fallback builder for classes with no entry in transcoderRegistry.
     */
    public static final RequestBuilder<?, ?> DEFAULT_FACTORY = new DefaultRequestBuilder<>();
    public final BitmapPool bitmapPool;
    public final int logLevel;
    public final LoaderOptions options;
    public final ImageLoader.Factory factory;
    public final DiskCache diskCache;
    public final ImageEngine engine;
    public final List<RequestListener<Object>> requestListeners;
    public final MemoryCache memoryCache;
    public final Map<Class<?>, RequestBuilder<?, ?>> transcoderRegistry;
    /**
     * The only mutable field; every other dependency is fixed at construction.
     */
    public ImageOptions requestOptions;

    public ImageLoaderContext(Context context, BitmapPool arrayPool, ImageEngine engine, MemoryCache memoryCache, ImageLoader.Factory factory, Map<Class<?>, RequestBuilder<?, ?>> transcoderRegistry, List<RequestListener<Object>> requestListeners, DiskCache diskCache, LoaderOptions options, int logLevel) {
        // getApplicationContext() is taken here, so passing an Activity still yields an app-scoped
        // wrapper.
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
