// Stand-in for Play services' PendingFuture (outside code): only what BundleTaskAdapter call.
package app.core;

public interface PendingFuture {
}
