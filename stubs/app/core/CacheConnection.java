// Stand-in for Play services' CacheConnection (outside code): only what CacheClient call.
package app.core;

import android.content.Context;

public class CacheConnection {
    public CacheConnection() { }
    public CacheConnection(Context p0, Object p1, ConnectCallback p2, DisconnectCallback p3) { }
    public void close() {}
    public boolean isConnected() { return false; }
    public boolean isConnecting() { return false; }
    public boolean isReady() { return false; }
    public void open() {}
}
