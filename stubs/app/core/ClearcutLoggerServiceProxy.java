// Stand-in for Play services' IClearcutLoggerService proxy: a remote clearcut logger.
package app.core;

import android.os.IBinder;

public class ClearcutLoggerServiceProxy extends BaseBinderProxy implements ClearcutLoggerService {
    public ClearcutLoggerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
    }
}
