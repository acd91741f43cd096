// Stand-in for Firebase Analytics (measurement)'s ConditionalProperty (outside code): only what IAppMeasurementService call.
package app.core;

public interface ConditionalProperty {
}
