/*
 * Streams the first given URL into the file at zipPath on AsyncTask's background thread, then
 * calls the callback on that same thread to unpack it. The task's result is the callback's answer,
 * or false when the download failed.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the fonts zip to zipPath in the background and hands the saved file to the callback,
 * still in the background, to be unpacked.
 */
public class FontDownloadTask extends AsyncTask<String, Void, Boolean> {
    public final String zipPath;
    public final Context context;
    public final FontDownloadCallback callback;

    public FontDownloadTask(String zipPath, Context context, FontDownloadCallback callback) {
        this.zipPath = zipPath;
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        File zip = new File(zipPath);
        // Only urls[0] is read, so execute must be given at least one URL.
        try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(zip)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.e("fonts_", "download failed", e);
            // The partial file is removed, and the callback is not called with it.
            zip.delete();
            return false;
        }
        return callback.onDownloaded(zip);
    }
}
