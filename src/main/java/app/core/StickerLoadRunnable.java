/*
 * Runs once a sticker picture has been downloaded to the activity's tempShareFile. It hides the
 * sticker progress bar and decodes the file. On success it adds a ClgSingleFingerView over the
 * collage and records it in CollageStore.stickerViews. A missing or undecodable file only shows a
 * toast.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zendaren.master.mv.model.StickerData;
import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;
import com.zendaren.master.mv.views.ClgSingleFingerView;

/** Puts the downloaded sticker picture on the collage as a movable sticker and hides the progress bar. */
public class StickerLoadRunnable implements Runnable {
    public final CollageMakerActivity activity;

    public StickerLoadRunnable(CollageMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The bar is hidden first, so it also goes away when loading fails.
        activity.stickerProgressBar.setVisibility(View.GONE);
        // decodeFile gives null for a file it cannot read or decode, which leads to the toast
        // below.
        Bitmap bitmap = activity.tempShareFile == null ? null : BitmapFactory.decodeFile(activity.tempShareFile.getAbsolutePath());
        if (bitmap == null) {
            Toast.makeText(activity, "Sticker could not be loaded", Toast.LENGTH_SHORT).show();
            return;
        }
        // The id is the list's size before the add: with two stickers recorded, the new one gets
        // id 2. The same id goes to the view and to its StickerData.
        int id = CollageStore.stickerViews.size();
        ClgSingleFingerView sticker = new ClgSingleFingerView(activity, bitmap, id);
        // MATCH_PARENT makes the sticker view cover the whole collage container.
        activity.collageContainer.addView(sticker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CollageStore.stickerViews.add(new StickerData(sticker, id));
    }
}
