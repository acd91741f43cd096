// Stand-in for Dagger's BundlePart (outside code): only what ProvidedBundleFactory call.
package app.core;

public interface BundlePart {
}
