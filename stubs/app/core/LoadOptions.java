// Stand-in for Glide's LoadOptions (outside code): only what AssetUriLoader, ResourceUriLoader call.
package app.core;

public interface LoadOptions {
}
