package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;

import com.zendaren.master.mv.activity.Activity_Snap_PhotoEditor;

import java.util.List;

public class SnapshotSetupTask implements Runnable {
    public final Activity_Snap_PhotoEditor activity;
    public final Application application;
    @SuppressLint({"WrongConstant"})
    @Override
    public void run() {
        List<ThumbnailItem> thumbnailItemList;
        try {
            // Thumbnails use a quarter of each dimension, so 1080x1920 becomes 270x480.
            activity.sourceBitmap = Bitmap.createScaledBitmap(activity.sourceBitmap,  (activity.scaledWidth[0])/4, (activity.scaledHeight[0])/4, false);

        } catch (Exception e) {
            e.printStackTrace();
            activity.sourceBitmap = activity.sourceBitmap;
        }


        // Cleared first so thumbnails from an earlier run don't pile up.
        ThumbnailsManager.clearThumbs();
        List<BitmapFilter> bitmapFilterList = FilterPack.getFilterPack(activity.getApplicationContext());

        for (BitmapFilter bitmapFilter: bitmapFilterList) {
            ThumbnailItem thumbnailItem = new ThumbnailItem();
            // Every filter gets the same source bitmap; the filter is applied when the thumbnails
            // are processed.
            thumbnailItem.image = activity.sourceBitmap;
            thumbnailItem.filter = bitmapFilter;
            ThumbnailsManager.thumbnails.add(thumbnailItem);
        }
        try {
            thumbnailItemList = ThumbnailsManager.processThumbs(application);
            // The adapter is set only when processing yields items. Processing errors are just
            // logged and leave the list unchanged.
            if (thumbnailItemList.size() > 0) {
                Activity_Snap_PhotoEditor.ThumbnailsAdapter thumbnailsAdapter = activity.new ThumbnailsAdapter(thumbnailItemList, activity);
                activity.thumbnailList.setAdapter(thumbnailsAdapter);
                thumbnailsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public SnapshotSetupTask(Activity_Snap_PhotoEditor activity, Application application) {
        this.activity = activity;
        this.application = application;
    }
}
