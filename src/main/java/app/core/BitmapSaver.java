/*
 * Turns a cropped Bitmap into a deferred save: it picks a timestamped file path, registers an
 * image row with those details in MediaStore, and returns a DeferredResult wrapping a
 * CropSaveCallable for the crop view, bitmap and new URI. Start and finish actions are attached to
 * the same crop view. The activity's crop view must be non-null, or apply throws.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zendaren.master.mv.activity.SelectImageCropActivity;
import com.zendaren.master.mv.utils.MyApplication;
import com.zendaren.master.mv.views.crop.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class BitmapSaver implements ValueMapper {
    public final SelectImageCropActivity activity;

    public BitmapSaver(SelectImageCropActivity selectImageCropActivity) {
        this.activity = selectImageCropActivity;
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
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);
        File path = Environment.getExternalStorageDirectory();
        File file = null;
        // If external storage is not writable, file stays null and str stays empty, so the path
        // becomes "/" followed by the file name.
        if (path.canWrite()) {
            file = new File(path.getPath() + "/simplecropview");
        }
        String str = "";
        if (file != null) {
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.canWrite()) {
                str = file.getPath();
            }
        }
        StringBuilder nameBuilder = ViewUtils.joinToBuilder("scv", format, ".");
        // Only JPEG gives the "jpeg" extension; any other format, including null, gives "png", and
        // the MIME type below follows the same rule.
        int i = compressFormat == Bitmap.CompressFormat.JPEG ? 1 : 0;
        String str3 = "png";
        if (i == 1) {
            str3 = "jpeg";
        }
        String fileName = nameBuilder.append(str3).toString();
        String filePath = ViewUtils.join(str, "/", fileName);
        File file2 = new File(filePath);
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", format);
        contentValues.put("_display_name", fileName);
        StringBuilder mimeBuilder = ViewUtils.newBuilder("image/");
        int i2 = compressFormat == Bitmap.CompressFormat.JPEG ? 1 : 0;
        String valueOf = i2 != 1 ? "png" : String.valueOf("jpeg");
        mimeBuilder.append(valueOf);
        contentValues.put("mime_type", mimeBuilder.toString());
        contentValues.put("_data", filePath);
        // MediaStore date columns take seconds, so the millisecond clock is divided by 1000.
        long j = currentTimeMillis / 1000;
        contentValues.put("date_added", Long.valueOf(j));
        contentValues.put("date_modified", Long.valueOf(j));
        // The size column is set only when a file already exists at that path.
        if (file2.exists()) {
            contentValues.put("_size", Long.valueOf(file2.length()));
        }
        Uri insert = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        AppLog.debug("SaveUri = " + insert);
        // A null format leaves the crop view's own compress setting in place.
        if (compressFormat != null) {
            cropImageView.setCompressFormat(compressFormat);
        }
        CropSaveCallable saveTask = new CropSaveCallable(cropImageView, bitmap, insert);
        return new DeferredResult<>(saveTask).onStart(new CropSaveStartAction(cropImageView)).onFinish(new CropSaveEndAction(cropImageView));
    }
}
