package app.core;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ResourceLoader {
    /**
     * Length of the exact prefix buildLoad removes: 8 characters for the scheme and slashes, 13
     * for the folder name and 1 for the trailing slash, 22 in all.
     */
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public ResourceLoader.LoadResult buildLoad(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        String path = uri.toString().substring(ASSET_PREFIX_LENGTH);
        return new ResourceLoader.LoadResult<>(new CacheKey(uri), this.fetcherFactory.buildFetcher(this.assetManager, path));
    }

    /**
     * Passes itself to every loader it creates, so those loaders fetch through
     * AssetDescriptorFetcher.
     */
    public static class AssetFileDescriptorFactory implements ResourceLoaderFactory<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        @Override
        public ResourceFetcher<ParcelFileDescriptor> buildFetcher(AssetManager manager, String assetPath) {
            return new AssetDescriptorFetcher(manager, assetPath);
        }

        @Override
        public ResourceLoader<Uri, ParcelFileDescriptor> create(LoaderFactoryRegistry multiFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }
    }

    /**
     * Same pairing as the descriptor factory, but the loaders it creates read assets as streams
     * through AssetStreamFetcher.
     */
    public static class AssetStreamFactory implements ResourceLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        @Override
        public ResourceFetcher<InputStream> buildFetcher(AssetManager manager, String assetPath) {
            return new AssetStreamFetcher(manager, assetPath);
        }

        @Override
        public ResourceLoader<Uri, InputStream> create(LoaderFactoryRegistry multiFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }
    }

    /**
     * The loader supplies the asset manager and the stripped path, and the implementation decides
     * which fetcher reads them.
     */
    public interface AssetFetcherFactory<Data> {
        ResourceFetcher<Data> buildFetcher(AssetManager assetManager, String assetPath);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.fetcherFactory = factory;
    }
}
