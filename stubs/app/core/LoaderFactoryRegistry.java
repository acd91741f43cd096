// Stand-in for Glide's LoaderFactoryRegistry (outside code): only what AssetUriLoader call.
package app.core;

public interface LoaderFactoryRegistry {
}
