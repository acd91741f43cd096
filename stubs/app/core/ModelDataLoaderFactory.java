// Stand-in for Glide's ModelDataLoaderFactory (outside code): only what ResourceUriLoader call.
package app.core;

public interface ModelDataLoaderFactory<T, U> {
}
