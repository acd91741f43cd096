// Stand-in for Guava's ObservableFuture (outside code): only what AbstractTransformFuture call.
package app.core;

public interface ObservableFuture<T> {
    boolean isCancelled();
}
