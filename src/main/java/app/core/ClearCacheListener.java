package app.core;

import android.view.View;
import android.widget.Toast;

import com.zendaren.master.mv.activity.SettingsActivity;

/** Settings "clear cache": empties the internal and external cache folders and shows the new size. */
public class ClearCacheListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ClearCacheListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        clear(activity.getCacheDir());
        clear(activity.getExternalCacheDir());
        // The size is recomputed only after both folders have been emptied.
        activity.updateCacheSize();
        Toast.makeText(activity, "Cache cleared", Toast.LENGTH_SHORT).show();
    }

    // Deletes the folder's contents; the folder itself stays for the app to use.
    private static void clear(java.io.File dir) {
        // getExternalCacheDir() is null when shared storage is unavailable, and list() is null on
        // an I/O error. Either way the folder is skipped.
        String[] names = dir == null ? null : dir.list();
        if (names != null) {
            for (String name : names) {
                SettingsActivity.deleteRecursive(new java.io.File(dir, name));
            }
        }
    }
}
