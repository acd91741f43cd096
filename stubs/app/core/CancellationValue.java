// Stand-in for Guava's AbstractFuture.Cancellation (as CancellationValue): the value a cancelled future holds.
package app.core;

public final class CancellationValue {
    public final boolean interrupted;

    public CancellationValue(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
