package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import com.zendaren.master.mv.views.crop.CropImageView;

import java.util.concurrent.Callable;

/** Writes the cropped bitmap into the save Uri in the crop view's format; answers that Uri. */
public class CropSaveCallable implements Callable<Uri> {
    public final CropImageView cropView;
    public final Bitmap bitmap;
    public final Uri uri;

    public CropSaveCallable(CropImageView cropView, Bitmap bitmap, Uri uri) {
        this.cropView = cropView;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    @Override
    public Uri call() throws Exception {
        // Runs on the thread the callable is submitted to; an exception from save goes to whoever
        // awaits the result.
        return cropView.save(bitmap, uri);
    }
}
