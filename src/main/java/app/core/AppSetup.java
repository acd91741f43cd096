package app.core;

import android.content.Context;

import java.io.File;

/**
 * The app's start-up work: makes its folder on external storage and reads the editors' font list.
 */
public class AppSetup {
    public static void init(Context context) {
        // Makes missing parent folders too. An existing folder is left as it is.
        new File(AppPaths.ROOT_PATH).mkdirs();
        AppConfig.getInstance().init(context);
    }
}
