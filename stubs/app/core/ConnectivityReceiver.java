// Stand-in for a library's ConnectivityReceiver (outside code): only what ConnectivityMonitor call.
package app.core;

public class ConnectivityReceiver {
    public ConnectivityReceiver() { }
    public ConnectivityReceiver(ConnectivityMonitor p0) { }
}
