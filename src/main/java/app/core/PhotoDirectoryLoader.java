/*
 * Queries the external image store in the background, then on the main thread groups the rows into
 * one album per bucket plus an all-images album and passes them to the listener. doInBackground
 * returns a Cursor, or null when there is no context, and onPostExecute consumes and closes it.
 * Rows come newest first, so each album's cover is the newest usable photo in its bucket.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Photo;
import com.zendaren.master.mv.model.PhotoDirectory;

import java.io.File;
import java.util.ArrayList;

public class PhotoDirectoryLoader extends AsyncTask {

    public Context context;
    public PhotoDirectoryCallback listener;
    public boolean showGif;
    public final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
    };


    /**
     * Rows whose path contains this text never become photos, so they count toward no album.
     */
    public String excludePrefix = "IMG_0000";


    public PhotoDirectoryLoader(Context context, Bundle bundle, PhotoDirectoryCallback listener) {
        // GIFs are included only when the bundle sets SHOW_GIF to true; a missing key means false.
        showGif = bundle.getBoolean("SHOW_GIF", false);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object[] params) {
        String[] paramss = ((String[]) params);

        final String arg0 = "image/jpeg";
        final String arg1 = "image/png";
        final String arg2 = "image/gif";

        // The placeholder count must match the arguments: two MIME types normally, and a third
        // MIME_TYPE clause and argument only when showGif is true.
        String[] selectionArgs = showGif
                ? new String[]{arg0, arg1, arg2}
                : new String[]{arg0, arg1};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? "
                + (showGif ? "or " + MediaStore.Images.Media.MIME_TYPE + "=?" : "");
        String order = MediaStore.Images.Media.DATE_ADDED + " DESC";

        Cursor cursor = context == null ? null : context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION,
                selection,
                selectionArgs,
                order);

        if (cursor != null) cursor.getCount();

        return cursor;
    }

    @Override
    public void onPostExecute(Object o) {
        Cursor data = (Cursor) o;
        super.onPostExecute(data);
        // The loop body runs at most once because it ends with break; a null cursor skips it, and
        // then the listener is not called.
        while (data != null) {
            ArrayList<PhotoDirectory> directories = new ArrayList<>();
            PhotoDirectory photoDirectoryAll = new PhotoDirectory();
            photoDirectoryAll.setName(context.getString(R.string.all_image));
            photoDirectoryAll.setId("ALL");

            while (data.moveToNext()) {
                int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                PhotoDirectory photoDirectory = new PhotoDirectory();
                photoDirectory.setId(bucketId);
                photoDirectory.setName(name);
                Photo photo = null;
                // A row yields a photo only if its path is non-null, lacks excludePrefix and names
                // a non-empty file; File.length returns 0 for a missing file, so missing files are
                // skipped too.
                if (path != null && excludePrefix != null) {
                    if (!path.contains(excludePrefix)) {
                        File file = new File(path);
                        if (file.length() != 0f) {
                            photo = new Photo(imageId, path);
                        }
                    }
                }

                // contains and indexOf use PhotoDirectory equality. An album is added only at a
                // row that produces a photo, so a bucket whose first rows are unusable is added at
                // its first usable row, with that row's path as cover and its date.
                if (!directories.contains(photoDirectory)) {
                    photoDirectory.getName();
                    if (photo != null) {
                        photoDirectory.setCoverPath(path);
                        photoDirectory.addPhoto(photo);
                        photoDirectory.setDateAdded(data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
                        directories.add(photoDirectory);
                    }
                } else {
                    if (photo != null) {
                        directories.get(directories.indexOf(photoDirectory)).addPhoto(photo);
                    }
                }
                if (photo != null) photoDirectoryAll.addPhoto(photo);
            }
            data.close();

            // Example: if getPhotoPaths returns [a, b, c], the all-images cover is b; with one
            // photo or none, its cover is not set here.
            if (photoDirectoryAll.getPhotoPaths().size() > 1) {
                photoDirectoryAll.setCoverPath(photoDirectoryAll.getPhotoPaths().get(1));
            }
            // The "all" album goes second, or first when no directory was added (no photos).
            directories.add(Math.min(1, directories.size()), photoDirectoryAll);
            // The listener is called after the cursor is closed, and the list always holds at
            // least the all-images album.
            if (listener != null) listener.onDirectoriesLoaded(directories);
            break;
        }
    }
}
