// Stand-in for Guava's ListenableFuture (outside code): only what CombineFuturesCallable, FlagsPersistTask, SetFutureTask call.
package app.core;

public interface ListenableFuture<T> {
}
