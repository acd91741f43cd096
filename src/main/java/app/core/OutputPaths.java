package app.core;

import android.os.Environment;

import java.io.File;

/**
 * The folder the story maker writes its videos to.
 */
public class OutputPaths {
    /**
     * Resolved once when the class loads; the folder may not exist yet.
     */
    public static File videoDir = new File(Environment.getExternalStorageDirectory(), "MojoVideo");
}
