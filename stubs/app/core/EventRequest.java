// Stand-in for Firebase Analytics (measurement)'s EventRequest (outside code): only what IAppMeasurementService call.
package app.core;

public interface EventRequest {
}
