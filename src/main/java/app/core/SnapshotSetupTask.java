/*
 * Builds filter thumbnails for the editor from a downscaled copy of the source bitmap. The shared
 * ThumbnailsManager list is cleared, then given one item per filter in the application's pack. All
 * items share the same bitmap. After processing, the editor is shown the result only when the
 * result is not empty.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;

import java.util.List;

public class SnapshotSetupTask implements Runnable {
    public final EditorCallbacks activity;
    public final Application application;
    public Bitmap sourceBitmap;
    @SuppressLint({"WrongConstant"})
    @Override
    public void run() {
        List<ThumbnailItem> thumbnailItemList;
        try {
            // Quarter size with a 1-pixel floor, so 1000x3 becomes 250x1. If scaling throws, the
            // original bitmap is used.
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, Math.max(1, sourceBitmap.getWidth() / 4), Math.max(1, sourceBitmap.getHeight() / 4), false);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Clearing first keeps items from an earlier run out of this batch.
        ThumbnailsManager.clearThumbs();
        List<BitmapFilter> bitmapFilterList = FilterPack.getFilterPack(application);

        for (BitmapFilter bitmapFilter: bitmapFilterList) {
            ThumbnailItem thumbnailItem = new ThumbnailItem();
            thumbnailItem.image = sourceBitmap;
            thumbnailItem.filter = bitmapFilter;
            ThumbnailsManager.thumbnails.add(thumbnailItem);
        }
        try {
            thumbnailItemList = ThumbnailsManager.processThumbs(application);
            if (thumbnailItemList.size() > 0) {
                // Exceptions from processing or display are printed and swallowed, so the run ends
                // quietly.
                activity.showThumbnails(thumbnailItemList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public SnapshotSetupTask(EditorCallbacks activity, Application application, Bitmap sourceBitmap) {
        this.activity = activity;
        this.application = application;
        this.sourceBitmap = sourceBitmap;
    }
}
