// Stand-in for Firebase Analytics (measurement)'s SessionConfig (outside code): only what IAppMeasurementService call.
package app.core;

public interface SessionConfig {
}
