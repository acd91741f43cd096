/*
 * Runnable that copies the outcome of an input future into the owner future once the input
 * finishes, provided the owner is still waiting on this task.
 */
package app.core;

public final class SetFutureTask<V> implements Runnable {
    public final FutureBase<V> owner;
    public final ListenableFuture<? extends V> future;

    public SetFutureTask(FutureBase<V> owner, ListenableFuture<? extends V> future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        // If the owner was cancelled or set another way, its value is no longer this task, so the
        // result is dropped.
        if (this.owner.value != this) {
            return;
        }
        // The compare-and-set swaps this task for the resolved value, so only one writer completes
        // the owner.
        if (FutureBase.atomicHelper.casValue(this.owner, this, FutureBase.getFutureValue(this.future))) {
            FutureBase.complete(this.owner);
        }
    }
}
