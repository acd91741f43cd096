// Stand-in for Glide's ModelDataLoader (outside code): only what ResourceUriLoader call.
package app.core;

import android.net.Uri;

public interface ModelDataLoader<T, U> {
    Object buildLoad(Uri p0, int p1, int p2, LoadOptions p3);
    public interface LoadResult<T> {
    }
}
