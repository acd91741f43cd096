// Stand-in for a library's ConnectionLossListener (outside code): only what DelegatingCallback call.
package app.core;

public interface ConnectionLossListener {
    void onConnectionLost();
}
