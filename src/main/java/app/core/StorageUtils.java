package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folders under external storage (MagicallyMaster/...) and the file helpers around them.
 */
public class StorageUtils {

    /** Where downloaded templates are unpacked, one folder each; ends with a separator. */
    public static String getAssetsDir(Context context) {
        // The dot prefix makes this a hidden folder name.
        File dir = new File(AppPaths.ROOT_PATH, ".assets");
        // The result of mkdirs is not checked; a folder that already exists is fine.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The folder of the user's saved videos. */
    public static String getSavedVideoDir(Context context) {
        File dir = new File(AppPaths.ROOT_PATH, "Videos");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** A new, unused .mp4 path in the saved-videos folder. */
    public static String newVideoPath(Context context) {
        // Named by the current millisecond, e.g. Video_1700000000000.mp4.
        return getSavedVideoDir(context) + File.separator + "Video_" + System.currentTimeMillis() + ".mp4";
    }

    /** A new path for a cropped video, kept with the templates' working files. */
    public static String newCropOutputPath(Context context) {
        return getAssetsDir(context) + "crop_" + System.currentTimeMillis() + ".mp4";
    }

    /** The template folder name of a template zip url: its file name without the extension. */
    public static String getFolderName(String url) {
        // e.g. a url ending in zips/birthday.zip gives birthday.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) name = url;
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name whole, e.g. .hidden stays .hidden, as does a name with
        // no dot.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Overwrites the target; both streams close even if the copy fails.
     */
    public static void copyFile(String from, String to) throws IOException {
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }

    /** Lets the gallery and other apps see the new file. */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static int dpToPx(Context context, float dp) {
        // The result is rounded, e.g. 8 dp at density 2.75 gives 22 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
