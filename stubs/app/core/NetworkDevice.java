// Stand-in for Firebase Analytics (measurement)'s NetworkDevice (outside code): only what SessionFactory call.
package app.core;

public class NetworkDevice {
    public IdCounter counter;
}
