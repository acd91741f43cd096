// Stand-in for Firebase Analytics' (measurement) context holder (as ContextHelper): reaches the runtime and its context.
package app.core;

public class ContextHelper {
    public final MeasurementRuntime runtime;

    public ContextHelper(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
