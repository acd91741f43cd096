// Stand-in for Firebase Analytics (measurement)'s SessionListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface SessionListener {
}
