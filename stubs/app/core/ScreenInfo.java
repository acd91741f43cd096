// Stand-in for Firebase Analytics (measurement)'s ScreenInfo (outside code): only what IAppMeasurementService call.
package app.core;

public interface ScreenInfo {
}
