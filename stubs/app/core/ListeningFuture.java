// Stand-in for Guava's ListenableFuture as the ad pipeline names it (ListeningFuture).
package app.core;

public interface ListeningFuture<T> extends ListenableResult<T> {
}
