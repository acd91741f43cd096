package app.core;

import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * The multidex hook of the app's start. Android 5.0 and later (this app's minimum) load every
 * dex file of the APK themselves, so there is nothing to add; older systems are not supported.
 */
public class DexLoader {
    public static void install(Context context) {
        // On every version this only logs, and loads nothing.
        if (Build.VERSION.SDK_INT < 21) Log.w("DexLoader", "secondary dex files need Android 5.0 or later");
    }
}
