// Stand-in for Glide's MultiModelLoaderFactory as ResourceUriLoader names it (outside code): gives the loader for a model and data type.
package app.core;

public interface LoaderRegistry {
    <Model, Data> ModelDataLoader<Model, Data> loaderFor(Class<Model> model, Class<Data> data);
}
