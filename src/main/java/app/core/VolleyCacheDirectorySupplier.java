/*
 * Returns a volley subdirectory of the app cache directory. The File is built on the first call
 * and reused afterwards; the directory itself is not created here.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class VolleyCacheDirectorySupplier implements CacheDirectorySupplier {
    public final Context context;
    public File cacheDir = null;

    public VolleyCacheDirectorySupplier(Context context2) {
        this.context = context2;
    }

    @Override
    public final File getDirectory() {
        if (this.cacheDir == null) {
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
