/*
 * Runs the owner's target handler each time run() is called, reading owner.target.handler at that
 * moment.
 */
package app.core;

public final class DelegateRunnable implements Runnable {
    public final ActionHolder owner;

    public DelegateRunnable(ActionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.target.handler.handle();
    }
}
