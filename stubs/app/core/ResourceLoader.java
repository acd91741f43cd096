// Stand-in for Glide's ModelLoader (as ResourceLoader): says which models it handles and builds their load data.
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public interface ResourceLoader<T, U> {
    ResourceLoader.LoadResult buildLoad(Object model, int width, int height, LoadOptions options);
    boolean handles(Object model);

    /** Glide's LoadData: the cache key and the fetcher of one load. */
    class LoadResult<D> extends ModelLoader.LoadData<D> {
        public LoadResult(Key sourceKey, DataFetcher<D> fetcher) {
            super(sourceKey, fetcher);
        }
    }
}
