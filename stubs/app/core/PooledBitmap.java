// Stand-in for Glide's PooledBitmap (outside code): only what BitmapDrawableEncoder call.
package app.core;

import android.graphics.Bitmap;

public class PooledBitmap {
    public PooledBitmap() { }
    public PooledBitmap(Bitmap p0, BitmapCache p1) { }
}
