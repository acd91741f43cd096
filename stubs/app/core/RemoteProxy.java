// Stand-in for Play services' RemoteProxy (outside code): only what AttributionInfoProxy call.
package app.core;

import android.os.IBinder;

public class RemoteProxy {
    public RemoteProxy() { }
    public RemoteProxy(IBinder p0, String p1) { }
}
