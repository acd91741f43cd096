// Stand-in for the photo-filter library's ThumbnailsManager (com.zomato.photofilters), which the app carries in app.core.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Collects thumbnail items and gives each its filtered picture. */
public class ThumbnailsManager {
    public static final List<ThumbnailItem> thumbnails = new ArrayList<>();

    public static void clearThumbs() {
        thumbnails.clear();
    }

    /**
     * Context unused here; the library first scales each image to thumbnail size.
     */
    public static List<ThumbnailItem> processThumbs(Context context) {
        List<ThumbnailItem> processed = new ArrayList<>();
        for (ThumbnailItem item : thumbnails) {
            item.image = item.filter.apply(item.image);
            processed.add(item);
        }
        thumbnails.clear();
        return processed;
    }
}
