// Stand-in for Firebase Analytics (measurement)'s OsDevice (outside code): only what SessionFactory call.
package app.core;

public interface OsDevice {
}
