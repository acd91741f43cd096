// Stand-in for Firebase Analytics (measurement)'s UserProperties (outside code): only what IAppMeasurementService call.
package app.core;

public interface UserProperties {
}
