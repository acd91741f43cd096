/*
 * Turns the camera's JPEG bytes into an editable bitmap and draws the face overlay on top, scaled
 * from view size to photo size. The result is written to the cache as capture.jpg. The snap editor
 * is then opened with both the in-memory bitmap and the file Uri.
 */
package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;

import com.zendaren.master.mv.activity.Activity_PhotoEditor;
import com.zendaren.master.mv.activity.Activity_Snap_PhotoEditor;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The captured picture, with the face stickers drawn on it, is handed to the snap editor: as
 * AppState.previewBitmap and as a file named by the "imageUri" extra.
 */
public class PictureTakenHandler implements CameraSource.PictureCallback {
    public final Activity_PhotoEditor activity;

    public PictureTakenHandler(Activity_PhotoEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data) {
        Bitmap photo = BitmapFactory.decodeByteArray(data, 0, data.length);
        // A fresh ARGB_8888 copy is drawn on because the decoded bitmap is immutable by default,
        // and a Canvas needs a mutable one.
        Bitmap picture = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawBitmap(photo, 0, 0, null);
        // An overlay with zero width, not yet laid out, is skipped, which also avoids dividing by
        // zero.
        if (activity.faceOverlay.getWidth() > 0) {
            // Maps overlay coordinates to photo pixels. For example, a 1080-wide overlay on a
            // 4032-wide photo scales by about 3.73.
            canvas.scale(photo.getWidth() / (float) activity.faceOverlay.getWidth(), photo.getHeight() / (float) activity.faceOverlay.getHeight());
            activity.faceOverlay.draw(canvas);
        }
        File file = new File(activity.getCacheDir(), "capture.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            e.printStackTrace();
            // If the write fails, the editor is not opened and previewBitmap keeps its old value.
            return;
        }
        AppState.previewBitmap = picture;
        Intent intent = new Intent(activity, Activity_Snap_PhotoEditor.class);
        intent.putExtra("imageUri", Uri.fromFile(file).toString());
        activity.startActivity(intent);
    }
}
