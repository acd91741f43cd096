// Stand-in for Glide's CacheDirectoryFactory (outside code): only what ImageManagerDiskCache call.
package app.core;

import android.content.Context;

public class CacheDirectoryFactory {
    public CacheDirectoryFactory() { }
    public CacheDirectoryFactory(Context p0, String p1) { }
}
