package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

public class ResourceUriLoader<Data> implements ModelDataLoader<Integer, Data> {
    public final ModelDataLoader<Uri, Data> uriLoader;
    public final Resources resources;

    public static class UriFactory implements ModelDataLoaderFactory<Integer, Uri> {
        public final Resources resources;

        @Override // app.core.ModelDataLoaderFactory
        public ModelDataLoader<Integer, Uri> build(LoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(this.resources, PassThroughLoader.INSTANCE);
        }

        public UriFactory(Resources resources) {
            this.resources = resources;
        }
    }

    public static class StreamFactory implements ModelDataLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        @Override // app.core.ModelDataLoaderFactory
        public ModelDataLoader<Integer, InputStream> build(LoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.loaderFor(Uri.class, InputStream.class));
        }

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }
    }

    @Override // app.core.ModelDataLoader
    public boolean handles(Integer intValue) {
        // Every integer is accepted here; invalid ids are caught later in buildLoad.
        return true;
    }

    public ResourceUriLoader(Resources resources2, ModelDataLoader<Uri, Data> uriLoader2) {
        this.resources = resources2;
        this.uriLoader = uriLoader2;
    }

    @Override // app.core.ModelDataLoader
    public ModelDataLoader.LoadResult<Data> buildLoad(Integer model, int width, int height, LoadOptions options) {
        Uri uri;
        try {
            uri = Uri.parse("android.resource://" + this.resources.getResourcePackageName(model) + "/"
                    + this.resources.getResourceTypeName(model) + "/" + this.resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            // The NotFoundException is swallowed, and the warning is logged only when the
            // ResourceLoader tag allows WARN.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }
            uri = null;
        }
        // Width, height and options pass unchanged to the Uri loader.
        return uri != null ? this.uriLoader.buildLoad(uri, width, height, options) : null;
    }

    public static final class AssetFileDescriptorFactory implements ModelDataLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources2) {
            this.resources = resources2;
        }

        @Override // app.core.ModelDataLoaderFactory
        public ModelDataLoader<Integer, AssetFileDescriptor> build(LoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.loaderFor(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelDataLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        @Override // app.core.ModelDataLoaderFactory
        public ModelDataLoader<Integer, ParcelFileDescriptor> build(LoaderRegistry multiFactory) {
            return new ResourceUriLoader<>(this.resources, multiFactory.loaderFor(Uri.class, ParcelFileDescriptor.class));
        }

        public ParcelFileDescriptorFactory(Resources resources2) {
            this.resources = resources2;
        }
    }
}
