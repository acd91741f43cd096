// Stand-in for the photo-filter library's ThumbnailItem (com.zomato.photofilters), which the app carries in app.core.
package app.core;

import android.graphics.Bitmap;

/** One entry of the filter strip: the picture and the filter shown on it. */
public class ThumbnailItem {
    public Bitmap image;
    public BitmapFilter filter;
}
