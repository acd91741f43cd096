// Stand-in for Play services' FutureTransform (outside code): only what BundleTaskAdapter call.
package app.core;

public interface FutureTransform {
    PendingFuture apply(Object p0);
}
