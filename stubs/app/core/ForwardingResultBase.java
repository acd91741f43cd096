// Stand-in for Guava's ForwardingListenableFuture (as ForwardingResultBase): forwards the Future calls to the delegate of DelegatingExecutor.
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingResultBase<V> implements ListenableResult<V> {
    @SuppressWarnings("unchecked")
    private ListenableResult<V> target() {
        // Guava asks each subclass for delegate(); this stub casts to DelegatingExecutor, so other
        // subclasses throw ClassCastException.
        return ((DelegatingExecutor<V>) this).delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        target().addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return target().cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return target().isCancelled();
    }

    @Override
    public boolean isDone() {
        return target().isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return target().get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return target().get(timeout, unit);
    }
}
