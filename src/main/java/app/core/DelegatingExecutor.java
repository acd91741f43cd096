/*
 * ListenableResult wrapper that forwards listener registration to its delegate.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public class DelegatingExecutor<V> extends ForwardingResultBase<V> implements ListenableResult<V> {
    public final ListenableResult delegate;

    public DelegatingExecutor(ListenableResult delegate) {
        // A null delegate fails at construction with NullPointerException.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }
}
