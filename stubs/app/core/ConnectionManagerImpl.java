// Stand-in for Play services's ConnectionManagerImpl (outside code): only what ConnectionManager call.
package app.core;

import android.content.Context;

public class ConnectionManagerImpl {
    public Connections connections;
    public Handler handler;
    public Object unbindDelay;
    public ConnectionManagerImpl() { }
    public ConnectionManagerImpl(Context p0) { }
}
