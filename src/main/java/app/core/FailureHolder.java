/*
 * Abstract holder whose subclasses provide the Throwable of a failure.
 */
package app.core;

public abstract class FailureHolder {
    public abstract Throwable getThrowable();
}
