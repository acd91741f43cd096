// Stand-in for the photo-filter library's Filter (com.zomato.photofilters), which the app carries in app.core; works in Java, no native code.
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** A named colour change applied to a copy of a bitmap. */
public class BitmapFilter {
    public final String name;
    public final ColorMatrix matrix;

    public BitmapFilter(String name, ColorMatrix matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    public Bitmap apply(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
