// Stand-in for Glide's ModelLoaderFactory as ResourceUriLoader names it (outside code): builds a loader, with the registry for the loaders it wraps.
package app.core;

public interface ModelDataLoaderFactory<Model, Data> {
    ModelDataLoader<Model, Data> build(LoaderRegistry registry);
}
