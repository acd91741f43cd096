package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Writes one rendered story frame as Image/raw_NNN.jpeg in the external cache (the files
 * Story_Creating_Activity.ImageToVideoTask reads), then calls the marker on the main thread.
 * Frame 0 clears the frames of an earlier save first.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final Bitmap bitmap;
    public final int index;
    public final Marker marker;

    public SaveBitmapTask(Context context, Bitmap bitmap, int index, Marker marker) {
        this.context = context;
        this.bitmap = bitmap;
        this.index = index;
        this.marker = marker;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        File dir = new File(context.getExternalCacheDir(), "Image");
        // The mkdirs result is not checked; a folder that could not be made shows up as the
        // write's IOException.
        dir.mkdirs();
        // Only frame 0 clears the folder, so a save must start at frame 0, or frames left from a
        // longer earlier save remain.
        if (index == 0) {
            File[] old = dir.listFiles();
            for (int i = 0; old != null && i < old.length; i++) {
                old[i].delete();
            }
        }
        // Three-digit padding keeps the names in frame order when sorted, so raw_007 comes before
        // raw_012. Locale.US keeps the digits ASCII.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format(Locale.US, "raw_%03d.jpeg", index)))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            // The bitmap is recycled on success and failure alike; callers must not use it after
            // handing it here.
            bitmap.recycle();
        }
    }

    @Override
    public void onPostExecute(Boolean isSuccess) {
        // False when compress fails or the file cannot be opened.
        marker.called(isSuccess);
    }
}
