// Stand-in for Glide's FileDescriptorAssetPathFetcher (as AssetDescriptorFetcher): opens an asset as a file descriptor, through Glide's own fetcher.
package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;

public class AssetDescriptorFetcher extends FileDescriptorAssetPathFetcher implements ResourceFetcher<ParcelFileDescriptor> {
    public AssetDescriptorFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }
}
