// Stand-in for Firebase Analytics (measurement)'s NetworkDeviceSource (outside code): only what SessionFactory call.
package app.core;

public interface NetworkDeviceSource {
    NetworkDevice get();
}
