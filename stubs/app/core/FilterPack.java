// Stand-in for the photo-filter library's FilterPack (com.zomato.photofilters), which the app carries in app.core.
package app.core;

import android.content.Context;
import android.graphics.ColorMatrix;

import java.util.ArrayList;
import java.util.List;

/** The filters offered in the editors' thumbnail strip; the first one leaves the photo as it is. */
public class FilterPack {
    /**
     * Five colour-matrix filters here, while the library's pack holds differently named ones.
     */
    public static List<BitmapFilter> getFilterPack(Context context) {
        List<BitmapFilter> filters = new ArrayList<>();
        filters.add(new BitmapFilter("Normal", new ColorMatrix()));
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0f);
        filters.add(new BitmapFilter("Mono", grey));
        ColorMatrix sepia = new ColorMatrix();
        sepia.setSaturation(0f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1f, 0.85f, 0.6f, 1f);
        sepia.postConcat(tint);
        filters.add(new BitmapFilter("Sepia", sepia));
        ColorMatrix invert = new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        filters.add(new BitmapFilter("Invert", invert));
        ColorMatrix bright = new ColorMatrix(new float[]{1.2f, 0, 0, 0, 30, 0, 1.2f, 0, 0, 30, 0, 0, 1.2f, 0, 30, 0, 0, 0, 1, 0});
        filters.add(new BitmapFilter("Bright", bright));
        return filters;
    }
}
