/*
 * When run, clears pendingTask on the given SessionOwner, with no locking and no other effect.
 */
package app.core;

public final class ResetFieldRunnable implements Runnable {
    public ResetFieldRunnable(SessionOwner hostImpl) {
        this.hostImpl = hostImpl;
    }

    @Override
    public final void run() {
        SessionOwner impl = hostImpl;
        impl.pendingTask = null;
    }

    public final SessionOwner hostImpl;
}
