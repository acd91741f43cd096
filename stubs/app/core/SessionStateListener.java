// Stand-in for Firebase Analytics (measurement)'s SessionStateListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface SessionStateListener {
}
