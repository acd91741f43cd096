// Stand-in for Play services's SignalLoader (outside code): only what BundleTaskAdapter call.
package app.core;

public interface SignalLoader {
    PendingFuture load(Object p0);
}
