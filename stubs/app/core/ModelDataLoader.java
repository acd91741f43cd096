// Stand-in for Glide's ModelLoader as ResourceUriLoader names it (outside code): turns a model into a load of its data.
package app.core;

public interface ModelDataLoader<Model, Data> {
    LoadResult<Data> buildLoad(Model model, int width, int height, LoadOptions options);

    boolean handles(Model model);

    /** Glide's LoadData: the key the load is cached under and the data it gives. */
    class LoadResult<Data> {
        public final Object sourceKey;
        public final Data data;

        public LoadResult(Object sourceKey, Data data) {
            this.sourceKey = sourceKey;
            this.data = data;
        }
    }
}
