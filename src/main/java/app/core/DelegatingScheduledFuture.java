/*
 * Pairs a ListeningFuture with the ScheduledFuture that triggers it, so one object offers both the
 * listening API and the timing API. Delay and ordering queries go to the scheduled future, while
 * cancel goes to the base class's delegate first.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture<V> extends DelegatingExecutor<V> implements ScheduledFuture<V>, ListeningFuture<V> {
    public final ScheduledFuture<?> scheduledFuture;

    public DelegatingScheduledFuture(ListeningFuture<V> future, ScheduledFuture<?> scheduledFuture) {
        super(future);
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final int compareTo(Delayed delayed) {
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled only if the delegate's own cancel succeeded; if the
        // delegate had already completed, the scheduled task is left alone.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
