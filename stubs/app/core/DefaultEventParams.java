// Stand-in for Firebase Analytics (measurement)'s DefaultEventParams (outside code): only what IAppMeasurementService call.
package app.core;

public interface DefaultEventParams {
}
