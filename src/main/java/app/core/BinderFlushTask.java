/*
 * Runnable that, when its holder has a client, calls the client's dispatch and then flushes this
 * thread's pending Binder commands to the kernel driver.
 */
package app.core;

import android.os.Binder;

public final class BinderFlushTask implements Runnable {

    public final ClientHolder owner;

    public BinderFlushTask(ClientHolder evaluator) {
        this.owner = evaluator;
    }

    @Override
    public final void run() {
        if (owner.client != null) {
            owner.client.dispatch();
            Binder.flushPendingCommands();
        }
    }
}
