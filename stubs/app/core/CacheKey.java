// Stand-in for Glide's CacheKey (outside code): only what AssetUriLoader, CacheClient call.
package app.core;

import android.net.Uri;

public class CacheKey {
    public CacheKey() { }
    public CacheKey(Uri p0) { }
}
