// Stand-in for Dagger's BundleOptions (outside code): only what ProvidedBundleFactory call.
package app.core;

public interface BundleOptions {
}
