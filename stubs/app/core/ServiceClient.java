// Stand-in for Play services' ServiceClient (outside code): only what ConfigApplier, ConnectionHandler, DelegatingCallback, DeviceIdentity ... call.
package app.core;

import android.content.ComponentName;
import android.os.Bundle;

public class ServiceClient {
    public Object getService() { return null; }
    public static void handleDisconnect(Object p0, ComponentName p1) {}
    public void notifyConnectionLost() {}
    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }
}
