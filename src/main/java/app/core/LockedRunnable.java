/*
 * Base for work run under the controller's lock, skipping the work if the thread was interrupted
 * and reporting runtime failures to the host's handler as a message with what 2 instead of
 * throwing.
 */
package app.core;

import android.os.Message;

public abstract class LockedRunnable implements Runnable {
    public final ConnectionController controller;

    public LockedRunnable(ConnectionController controller, AccessMarker marker) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.lock.lock();
        try {
            // Thread.interrupted also clears the interrupt flag, so an interrupted run returns
            // quietly with the flag reset.
            if (Thread.interrupted()) {
                return;
            }
            doWork();
        } catch (RuntimeException e) {
            ClientHost host = this.controller.host;
            Message message = host.handler.obtainMessage(2, e);
            host.handler.sendMessage(message);
        } finally {
            // The unlock sits in finally so neither the early return nor a caught exception leaves
            // the lock held.
            this.controller.lock.unlock();
        }
    }

    public abstract void doWork();
}
