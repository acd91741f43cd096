// Stand-in for Firebase Analytics (measurement)'s TvDeviceSource (outside code): only what SessionFactory call.
package app.core;

public interface TvDeviceSource {
    Provide provide();
}
