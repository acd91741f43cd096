// Stand-in for Glide's DiskCacheBase (outside code): only what ImageManagerDiskCache call.
package app.core;

public class DiskCacheBase {
    public DiskCacheBase() { }
    public DiskCacheBase(CacheDirectoryFactory p0, long p1) { }
}
