// Stand-in for Firebase Analytics (measurement)'s EventListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface EventListener {
}
