// Stand-in for a library's NetworkStateListener (outside code): only what ConnectivityMonitor call.
package app.core;

public interface NetworkStateListener {
    void onNetworkStateChanged(int p0);
}
