// Stand-in for Firebase Analytics (measurement)'s ClearcutLoggerServiceProxy (outside code): only what ClearcutLoggerClient call.
package app.core;

import android.os.IBinder;

public class ClearcutLoggerServiceProxy {
    public ClearcutLoggerServiceProxy() { }
    public ClearcutLoggerServiceProxy(IBinder p0) { }
}
