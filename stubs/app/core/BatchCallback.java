// Stand-in for Firebase Analytics (measurement)'s BatchCallback (outside code): only what IAppMeasurementService call.
package app.core;

public interface BatchCallback {
}
