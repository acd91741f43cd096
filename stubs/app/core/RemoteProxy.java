// Stand-in for Google Mobile Ads SDK's binder proxy base as AttributionInfoProxy names it (RemoteProxy): transact returns the reply.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteProxy extends BaseBinderProxy {
    public RemoteProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel transact(int code, Parcel data) {
        return transactForReply(code, data);
    }
}
