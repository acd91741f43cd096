// Stand-in for Dagger's BundleHandler (outside code): only what ProvidedBundleFactory call.
package app.core;

public interface BundleHandler {
}
