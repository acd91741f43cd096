// Stand-in for Play services' ConnectionManagerImpl (outside code): only what ConnectionManager call.
package app.core;

import android.content.Context;
import android.os.Handler;

public class ConnectionManagerImpl {
    public Connections connections;
    public Handler handler;
    public long unbindDelay;
    public ConnectionManagerImpl() { }
    public ConnectionManagerImpl(Context p0) { }
}
