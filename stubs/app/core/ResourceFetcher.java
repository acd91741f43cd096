// Stand-in for Glide's ResourceFetcher (outside code): only what AssetUriLoader call.
package app.core;

public interface ResourceFetcher<T> {
}
