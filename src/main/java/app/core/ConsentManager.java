package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Tells whether the app still lacks one of the permissions it needs (storage read/write, camera).
 */
public class ConsentManager {
    /**
     * Order does not matter; every entry is checked.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    public final Activity activity;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * True as soon as any one entry is not granted; false only when all three are.
     */
    public boolean needsPermission() {
        for (String permission : PERMISSIONS) {
            if (DrawableLoader.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }
}
