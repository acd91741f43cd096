// Stand-in for Play services' DisconnectCallback (outside code): only what CacheClient call.
package app.core;

public class DisconnectCallback {
    public DisconnectCallback() { }
    public DisconnectCallback(CacheClient p0) { }
}
