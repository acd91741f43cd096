/*
 * Copies the holder's pending value into its current value when run. The value copied is whatever
 * is pending at run time.
 */
package app.core;

public final class StateCopyRunnable implements Runnable {

    public final StateHolder owner;

    public StateCopyRunnable(StateHolder state) {
        this.owner = state;
    }

    @Override
    public final void run() {
        StateHolder state = this.owner;
        state.currentValue = state.pendingValue;
    }
}
