// Stand-in for a library's LoadCallback (outside code): only what ItemsLoadedListener call.
package app.core;

public interface LoadCallback {
    void onLoaded(LoadResult p0);
}
