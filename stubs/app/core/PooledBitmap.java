// Stand-in for Glide's BitmapResource (as PooledBitmap): a bitmap resource that goes back to its pool when recycled.
package app.core;

import android.graphics.Bitmap;

/**
 * Has no recycle(), unlike Glide's BitmapResource, which puts the bitmap back into its pool.
 */
public class PooledBitmap implements ValueHolder<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapCache bitmapPool;

    public PooledBitmap(Bitmap bitmap, BitmapCache bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    public Bitmap get() {
        return bitmap;
    }
}
