// Stand-in for Play services' SignalLoader (outside code): only what BundleTaskAdapter call.
package app.core;

public interface SignalLoader {
    PendingFuture load(Object p0);
}
