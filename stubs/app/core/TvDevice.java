// Stand-in for Firebase Analytics (measurement)'s TvDevice (outside code): only what SessionFactory call.
package app.core;

public interface TvDevice {
}
