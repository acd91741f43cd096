// Stand-in for Firebase Analytics (measurement)'s BatchListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface BatchListener {
}
