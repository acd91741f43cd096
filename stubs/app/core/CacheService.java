// Stand-in for Google Mobile Ads SDK's cache service proxy (as CacheService): asks the remote ad cache for an entry.
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public abstract class CacheService extends BaseProxy {
    public CacheService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public abstract CacheResult query(CacheKey key) throws RemoteException;
    public abstract CacheResult queryFallback(CacheKey key) throws RemoteException;
}
