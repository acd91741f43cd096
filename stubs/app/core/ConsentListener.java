// Stand-in for Firebase Analytics (measurement)'s ConsentListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface ConsentListener {
}
