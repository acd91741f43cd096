package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;

import com.zendaren.master.mv.model.CollageData;
import com.zendaren.master.mv.model.StickerObj;
import com.zendaren.master.mv.videocollage.imagevideo.CollageMakerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

/**
 * Saves an all-photo collage as a width x height PNG: each frame's picture (the flattened frame the
 * render step wrote) drawn into its cell, then the exported stickers at their places. The file goes
 * to the photo editor folder; the bitmap becomes the edited picture the saved-image screen shows.
 */
public class CollageRenderer {
    public CollageRenderer(Context context, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fills any area that no cell covers.
        canvas.drawColor(Color.WHITE);
        // Frames draw in list order, so where cells overlap, a later frame paints over an earlier
        // one.
        for (CollageData frame : CollageStore.frames) {
            // A frame with no path, or one that will not decode, is skipped and its cell stays
            // white.
            Bitmap picture = frame.getVideoUrl() == null ? null : BitmapFactory.decodeFile(frame.getVideoUrl());
            if (picture != null) {
                // Stored points are 1 past the cell's origin.
                int left = frame.getXPoint() - 1;
                int top = frame.getYPoint() - 1;
                // The picture is scaled to the whole cell. Point (1, 1) with size 300x200 gives
                // Rect(0, 0, 300, 200).
                canvas.drawBitmap(picture, null, new Rect(left, top, left + frame.getWidth(), top + frame.getHeight()), null);
            }
        }
        // The context must be a CollageMakerActivity, or this cast throws ClassCastException.
        CollageMakerActivity activity = (CollageMakerActivity) context;
        // Stickers draw after every frame, so they sit on top, at their natural size.
        for (StickerObj sticker : activity.stickers) {
            Bitmap picture = BitmapFactory.decodeFile(sticker.StickerPath);
            if (picture != null) {
                canvas.drawBitmap(picture, sticker.StickerX, sticker.StickerY, null);
            }
        }
        File dir = new File(Environment.getExternalStorageDirectory() + "/MagicallyMaster/PhotoEditor");
        dir.mkdirs();
        // The name has one-second resolution; two saves in the same second write the same file.
        File file = new File(dir, "image" + StringHelper.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")) + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // outputPath changes only when the write succeeded; after an exception it keeps its
            // earlier value.
            activity.outputPath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set whether or not the file was written.
        EditorState.getInstance().editedBitmap = bitmap;
    }
}
