// Stand-in for Play services's PendingFuture (outside code): only what BundleTaskAdapter call.
package app.core;

public interface PendingFuture {
}
