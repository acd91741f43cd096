package app.core;

import android.os.Environment;

import java.io.File;

/**
 * The app's root folder on external storage.
 */
public class AppPaths {
    /**
     * Computed once, when the class is first used.
     */
    public static final String ROOT_PATH = new File(Environment.getExternalStorageDirectory(), "MagicallyMaster").getAbsolutePath();
}
