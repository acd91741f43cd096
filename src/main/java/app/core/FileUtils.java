/*
 * Holds a US-ASCII charset constant and a depth-first delete that empties a directory but leaves
 * the directory itself in place.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Utility methods for working with files.
 *
 */
public final class FileUtils {

    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Recursively delete everything in {@code dir}.
     */
    public static void deleteRecursively(File dir) throws IOException {
        // listFiles returns null for a non-directory or on an I/O error, and that becomes an
        // IOException.
        File[] files = dir.listFiles();
        if (null != files) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Subdirectories are emptied before delete is called on them; the first failed
                    // delete stops the walk.
                    deleteRecursively(f);
                }
                if (!f.delete()) {
                    throw new IOException("failed to delete file: " + f);
                }
            }
        } else {
            throw new IOException("not a readable directory: " + dir);
        }
    }

}
