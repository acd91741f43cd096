// Stand-in for Firebase Analytics (measurement)'s DeferredListener (outside code): only what IAppMeasurementService call.
package app.core;

public interface DeferredListener {
}
