// Stand-in for Glide's StreamAssetPathFetcher (as AssetStreamFetcher): opens an asset as a stream, through Glide's own fetcher.
package app.core;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.InputStream;

public class AssetStreamFetcher extends StreamAssetPathFetcher implements ResourceFetcher<InputStream> {
    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }
}
