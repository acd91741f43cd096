// Stand-in for Firebase Analytics (measurement)'s MeasurementConfig (outside code): only what DefaultEventParamsRunnable call.
package app.core;

public interface MeasurementConfig {
    int maxEventParams();
}
