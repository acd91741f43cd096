// Stand-in for Guava's ListenableFuture: a Future (no listener calls are made on it here).
package app.core;

import java.util.concurrent.Future;

public interface ListenableFuture<T> extends Future<T> {
}
