package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Logs where the media scanner put a file the editors wrote. */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null when the scan failed, and is then logged as "null".
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
