/*
 * Reads one string setting for the current identity on whichever thread runs it, and hands the
 * value to a waiting thread through a shared AtomicReference. The runner locks the reference,
 * stores the value and then calls notify, so the waiter must wait on that same object.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncStringFetcher implements Runnable {
    public final AtomicReference result;
    public final ServiceHost host;

    public SyncStringFetcher(ServiceHost host, AtomicReference result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            // Because notify sits in finally, a waiter is woken even if the lookup throws, and the
            // reference then keeps its previous value.
            try {
                ServiceCore core = this.host.core;
                MeasurementConfig config = core.config;
                String id = core.getIdentity().getId();
                ConfigFlag flag = ConfigFlags.stringFlag;
                Objects.requireNonNull(config);
                // With no identity id the flag resolves from null, so the flag's own handling of a
                // missing value decides the result.
                atomicReference.set((String) flag.resolve(id == null ? null : config.store.get(id, flag.name)));
            } finally {
                // Wakes the thread waiting for the value.
                this.result.notify();
            }
        }
    }
}
