/*
 * When run, resets the owner with the stored sequence and true, then requests the runtime
 * connection's state through a new AtomicReference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetSequenceRunnable implements Runnable {
    public final ServiceHost owner;
    public final long sequence;

    public ResetSequenceRunnable(ServiceHost owner, long sequence) {
        this.owner = owner;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        owner.reset(sequence, true);
        owner.runtime.getConnection().requestState(new AtomicReference<>());
    }
}
