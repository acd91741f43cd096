// Stand-in for Play services' RemoteCallback (outside code): only what RemoteCallbackService call.
package app.core;

public interface RemoteCallback {
}
