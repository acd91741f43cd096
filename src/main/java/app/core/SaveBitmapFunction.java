/*
 * Turns a cropped bitmap into a deferred save. It picks a timestamped file path under a folder on
 * external storage and registers a MediaStore image entry for that path. It then returns a
 * DeferredResult that saves the bitmap to the new URI, with start and finish actions bound to the
 * activity's crop view.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zendaren.master.mv.activity.gallery.Activity_CropImageInside;
import com.zendaren.master.mv.utils.MyApplication;
import com.zendaren.master.mv.views.crop.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class SaveBitmapFunction implements ValueMapper {
    public final Activity_CropImageInside activity;

    public SaveBitmapFunction(Activity_CropImageInside activity_cropImageInside) {
        this.activity = activity_cropImageInside;
    }


    @Override
    public Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        CropImageView cropImageView = this.activity.cropImageView;
        Objects.requireNonNull(cropImageView);
        Bitmap.CompressFormat compressFormat = this.activity.compressFormat;
        Context appContext = MyApplication.appContext;
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // The second-resolution timestamp is both the file name stem and the MediaStore title. Two
        // saves within the same second therefore get the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String format = simpleDateFormat.format(date);
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File directory;
        // If the storage root or the created folder is not writable, path is empty and the file
        // path becomes just "/" followed by the file name.
        if (externalStorageDirectory.canWrite()) {
            directory = new File(externalStorageDirectory.getPath() + "/simplecropview");
        } else {
            directory = null;
        }
        String path;
        if (directory != null) {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            if (directory.canWrite()) {
                path = directory.getPath();
            } else {
                path = "";
            }
        } else {
            path = "";
        }
        StringBuilder nameBuilder = ViewUtils.joinToBuilder("scv", format, ".");
        String str;
        // A null compress format counts as PNG for the extension and the MIME type. Only JPEG
        // gives "jpeg", and every other format falls back to "png".
        switch (compressFormat == null ? Bitmap.CompressFormat.PNG : compressFormat) {
            case JPEG:
                str = "jpeg";
                break;
            default:
                str = "png";
                break;
        }
        String fileName = nameBuilder.append(str).toString();
        String filePath = ViewUtils.join(path, "/", fileName);
        File file = new File(filePath);
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", format);
        contentValues.put("_display_name", fileName);
        StringBuilder mimeBuilder = ViewUtils.newBuilder("image/");
        String str2 = "png";
        switch (compressFormat == null ? Bitmap.CompressFormat.PNG : compressFormat) {
            case JPEG:
                str2 = "jpeg";
                break;
            default:
                break;
        }
        contentValues.put("mime_type", mimeBuilder.append(str2).toString());
        contentValues.put("_data", filePath);
        // MediaStore dates are in seconds, so the millisecond clock is divided by 1000. For
        // example, 1500 ms becomes 1.
        long j = currentTimeMillis / 1000;
        contentValues.put("date_added", Long.valueOf(j));
        contentValues.put("date_modified", Long.valueOf(j));
        // A size is recorded only when a file already exists at this path before the save runs.
        if (file.exists()) {
            contentValues.put("_size", Long.valueOf(file.length()));
        }
        Uri uri = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        AppLog.debug("SaveUri = " + uri);
        // The crop view keeps its own format when the activity has none set.
        if (compressFormat != null) {
            cropImageView.setCompressFormat(compressFormat);
        }
        CropSaveCallable saveCallable = new CropSaveCallable(cropImageView, bitmap, uri);
        return new DeferredResult<>(saveCallable).onStart(new CropSaveStartAction(cropImageView)).onFinish(new CropSaveEndAction(cropImageView));
    }
}
