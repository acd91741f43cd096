package app.core;

import android.app.Activity;

import com.zendaren.master.mv.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Small helpers: an easing curve, whole-file reading, unpacking a downloaded template and the
 * screen change animation.
 */
public class EaseUtil {
    /** Ease-out: fast at the start, slowing to 1 at the end; power 3 is a cubic curve. */
    public static float ease(float t, double power) {
        // With power 3, t = 0.5 gives 1 - 0.5^3 = 0.875. t = 0 gives 0 and t = 1 gives 1.
        return (float) (1.0 - Math.pow(1.0 - t, power));
    }

    /** The whole file as UTF-8 text. */
    public static String readFile(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized once from the length the file has now.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            // read may return fewer bytes than asked, so the loop runs until the buffer is full.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                // End of stream ends the loop, and any unfilled part of data stays zero bytes.
                if (n < 0) break;
                off += n;
            }
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Unpacks the zip at zipPath flat (folders inside dropped) into dir. A read or write failure
     * is thrown as an IOError.
     */
    public static void copyFileToDir(String zipPath, String dir) {
        File out = new File(dir);
        // The result of mkdirs is not checked, so a dir that cannot be made fails at the first
        // FileOutputStream.
        out.mkdirs();
        byte[] buf = new byte[8192];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) continue;
                // Only the last part of the name is kept. Same-named entries in different folders
                // overwrite each other, and no entry lands outside dir.
                File target = new File(out, new File(entry.getName()).getName());
                try (OutputStream os = new FileOutputStream(target)) {
                    int n;
                    while ((n = zip.read(buf)) > 0) os.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            // IOError is unchecked, so callers that want to recover must catch it themselves.
            throw new IOError(e);
        }
    }

    public static void applyTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
