// Stand-in for Firebase Analytics (measurement)'s EventFilter (outside code): only what IAppMeasurementService, MediaServiceGraph call.
package app.core;

public interface EventFilter {
}
