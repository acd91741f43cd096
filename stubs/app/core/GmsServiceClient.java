// Stand-in for Firebase Analytics (measurement)'s GmsServiceClient (outside code): only what ClearcutLoggerClient call.
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class GmsServiceClient {
    public GmsServiceClient() { }
    public GmsServiceClient(Context p0, Looper p1, int p2, ClientConfig p3, Object p4, Object p5) { }
    public IInterface createServiceInterface(IBinder p0) { return null; }
    public int getMinApkVersion() { return 0; }
    public String getServiceDescriptor() { return null; }
    public String getStartServiceAction() { return null; }
}
