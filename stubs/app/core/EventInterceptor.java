// Stand-in for Firebase Analytics (measurement)'s EventInterceptor (outside code): only what IAppMeasurementService call.
package app.core;

public interface EventInterceptor {
}
