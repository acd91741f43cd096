// Stand-in for Glide's ModelLoaderFactory (as ResourceLoaderFactory): builds a loader for one model and data type.
package app.core;

public interface ResourceLoaderFactory<T, U> {
    ResourceLoader<T, U> create(LoaderFactoryRegistry registry);
}
