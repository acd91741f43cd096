package com.zendaren.master.mv;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.core.AppPaths;

/**
 * AppPaths fixes the storage root once per process, as on a device, while Robolectric gives each
 * test its own folder: every test is pointed at the root the app holds, emptied.
 */
public final class TestStorage {
    public static File reset() {
        File root = new File(AppPaths.ROOT_PATH).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        delete(root);
        new File(AppPaths.ROOT_PATH).mkdirs();
        return root;
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
                f.delete();
            }
        }
    }
}
