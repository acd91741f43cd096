// Stand-in for Glide's AssetDescriptorFetcher (outside code): only what AssetUriLoader call.
package app.core;

import android.content.res.AssetManager;

public class AssetDescriptorFetcher {
    public AssetDescriptorFetcher() { }
    public AssetDescriptorFetcher(AssetManager p0, String p1) { }
}
