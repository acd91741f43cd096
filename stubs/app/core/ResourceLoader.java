// Stand-in for Glide's ResourceLoader (outside code): only what AssetUriLoader call.
package app.core;

public interface ResourceLoader<T, U> {
    ResourceLoader.LoadResult buildLoad(Object p0, int p1, int p2, LoadOptions p3);
    boolean handles(Object p0);
    public interface LoadResult<T> {
    }
}
