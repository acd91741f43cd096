// Stand-in for a library's Build (outside code): only what HybridCipherUtil call.
package app.core;

public interface Build {
    AdLoaderChain<LoadedAd> getLoader();
    byte[] toByteArray();
}
