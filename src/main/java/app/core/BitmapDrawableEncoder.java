/*
 * Encodes a drawable resource by taking the BitmapDrawable out of its ResourceHolder and wrapping
 * its bitmap in a PooledBitmap tied to the pool. Both encoding and the choice of encode mode are
 * handed to the bitmap encoder.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

/**
 * Writes bitmap based drawables to a file using the provided encoder for bitmaps.
 */
public class BitmapDrawableEncoder implements TypedFactory {
    public final TypedFactory<Bitmap> bitmapEncoder;
    public final BitmapCache bitmapPool;

    public BitmapDrawableEncoder(BitmapCache bitmapPool, TypedFactory<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // The casts require a ResourceHolder whose value is a BitmapDrawable; other input throws
        // ClassCastException.
        ResourceHolder drawable = (ResourceHolder) data;
        return bitmapEncoder.encode(new PooledBitmap(((BitmapDrawable) drawable.get()).getBitmap(), bitmapPool), file, options);
    }

    @Override
    public EncodeMode create(EncodeOptions options) {
        return bitmapEncoder.create(options);
    }
}
