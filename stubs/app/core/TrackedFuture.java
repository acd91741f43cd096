// Stand-in for Play services' TrackedFuture (outside code): only what ThreadOwnedTask call.
package app.core;

public interface TrackedFuture<T> {
}
