// Stand-in for Firebase Analytics (measurement)'s ConsentSettings (outside code): only what IAppMeasurementService call.
package app.core;

public interface ConsentSettings {
}
