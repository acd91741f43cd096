// Stand-in for Play services' ConnectCallback (outside code): only what CacheClient call.
package app.core;

public class ConnectCallback {
    public ConnectCallback() { }
    public ConnectCallback(CacheClient p0) { }
}
