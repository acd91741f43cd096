// Stand-in for Guava's ListenableFuture (as ListenableResult): a Future that runs listeners when it completes.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
