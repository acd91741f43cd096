// Stand-in for Firebase Analytics (measurement)'s SessionTimeoutListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface SessionTimeoutListener {
}
