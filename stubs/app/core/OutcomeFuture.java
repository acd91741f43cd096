// Stand-in for Guava's AbstractFuture (as OutcomeFuture): a future completed once by a value, a failure or a cancel.
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class OutcomeFuture<T> implements ObservableFuture<T> {
    private static final Object NULL = new Object();
    public volatile Object value;
    private final CountDownLatch done = new CountDownLatch(1);

    private static final class Failure {
        final Throwable cause;
        Failure(Throwable cause) { this.cause = cause; }
    }

    public void afterDone() {}

    public String describePending() { return null; }

    private boolean complete(Object outcome) {
        synchronized (this) {
            if (value != null) return false;
            value = outcome;
        }
        done.countDown();
        afterDone();
        return true;
    }

    public boolean set(T result) { return complete(result == null ? NULL : result); }

    public boolean setException(Throwable t) { return complete(new Failure(t)); }

    /** Takes the outcome of the given future (waiting for it if it is not done yet). */
    @SuppressWarnings("unchecked")
    public boolean setFuture(Future<?> future) {
        // Blocks on future.get() even when this future is already done. Guava's setFuture never
        // blocks: it returns false when already done and otherwise links the outcome through a
        // listener.
        if (future.isCancelled()) return cancel(false);
        try {
            return set((T) future.get());
        } catch (ExecutionException e) {
            return setException(e.getCause());
        } catch (Throwable t) {
            return setException(t);
        }
    }

    /** Cancels the given future when this one was cancelled. */
    public final void propagateCancellation(Future<?> related) {
        if (related != null && isCancelled()) {
            related.cancel(((CancellationValue) value).interrupted);
        }
    }

    /**
     * Never interrupts a running task, unlike Guava, which calls interruptTask when
     * mayInterruptIfRunning is true.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) { return complete(new CancellationValue(mayInterruptIfRunning)); }

    @Override
    public boolean isCancelled() { return value instanceof CancellationValue; }

    @Override
    public boolean isDone() { return value != null; }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        done.await();
        return outcome();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) throw new TimeoutException();
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private T outcome() throws ExecutionException {
        Object v = value;
        if (v instanceof CancellationValue) throw new CancellationException("Task was cancelled.");
        if (v instanceof Failure) throw new ExecutionException(((Failure) v).cause);
        return v == NULL ? null : (T) v;
    }
}
