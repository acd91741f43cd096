// Stand-in for Firebase Analytics (measurement)'s MeasurementConfig (outside code): only what DefaultEventParamsRunnable and SyncStringFetcher call.
package app.core;

public class MeasurementConfig {
    /** Per-app config values that SyncStringFetcher reads flags from. */
    public final MeasurementStore store = new MeasurementStore();

    /** Most parameters one event keeps (Firebase Analytics' limit). */
    public int maxEventParams() { return 25; }
}
