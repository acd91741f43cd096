/*
 * Disk cache kept in the image_manager_disk_cache directory, capped by default at 250 MiB.
 */
package app.core;

import android.content.Context;

public final class ImageManagerDiskCache extends DiskCacheBase {

    /**
     * 250 * 1024 * 1024 is 262,144,000 bytes, computed in int and still below Integer.MAX_VALUE.
     */
    private static final long DEFAULT_IMAGE_DISK_CACHE_SIZE = 250 * 1024 * 1024;

    public ImageManagerDiskCache(Context context) {
        super(new CacheDirectoryFactory(context, "image_manager_disk_cache"), DEFAULT_IMAGE_DISK_CACHE_SIZE);
    }
}
