package app.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the downloaded fonts zip beside itself (its "font/" folder becomes .fonts/font, which
 * the text editors list) and deletes the zip.
 */
public class FontDownloadCallback {
    public final Context context;

    public FontDownloadCallback(Context context) {
        this.context = context;
    }

    /** Runs on the download thread; true when every entry was unpacked. */
    public boolean onDownloaded(File zip) {
        File dir = zip.getParentFile();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            // Entry names are resolved against the zip's own folder.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(dir, entry.getName());
                // Entries may not climb out of the fonts folder.
                if (!target.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) continue;
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // A file entry may come before its folder entry, so parent folders are made first.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            // Entries written before the failure stay on disk.
            Log.e("fonts_", "unzip failed", e);
            return false;
        } finally {
            // The zip is deleted whether unpacking worked or not, so a retry needs a new download.
            zip.delete();
        }
        return true;
    }
}
