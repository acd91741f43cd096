// Stand-in for Firebase Analytics (measurement)'s AppMetadata (outside code): only what IAppMeasurementService call.
package app.core;

public interface AppMetadata {
}
