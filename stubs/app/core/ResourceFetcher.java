// Stand-in for Glide's DataFetcher (as ResourceFetcher): fetches the data of one load.
package app.core;

import com.bumptech.glide.load.data.DataFetcher;

public interface ResourceFetcher<T> extends DataFetcher<T> {
}
