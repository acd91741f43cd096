// Stand-in for Glide's AssetStreamFetcher (outside code): only what AssetUriLoader call.
package app.core;

import android.content.res.AssetManager;

public class AssetStreamFetcher {
    public AssetStreamFetcher() { }
    public AssetStreamFetcher(AssetManager p0, String p1) { }
}
