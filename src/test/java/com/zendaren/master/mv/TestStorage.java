package com.zendaren.master.mv;

import android.os.Environment;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import app.core.AppPaths;

/**
 * AppPaths fixes the storage root once per process, as on a device, while Robolectric gives each
 * test its own folder: every test is pointed at the root the app holds, emptied, and FileProvider
 * forgets the roots an earlier test's folder gave it.
 */
public final class TestStorage {
    public static File reset() {
        try {
            // Reaches FileProvider's private static cache of roots. Clearing it makes roots be
            // read again from the current storage folder. If the field is missing the test fails
            // with AssertionError.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The storage root is the folder that holds AppPaths.ROOT_PATH.
        File root = new File(AppPaths.ROOT_PATH).getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Empties the root but keeps it, then recreates the app's folder.
        delete(root);
        new File(AppPaths.ROOT_PATH).mkdirs();
        return root;
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first so each folder is empty by the time it is deleted. Failed
                // deletes are ignored.
                delete(f);
                f.delete();
            }
        }
    }
}
