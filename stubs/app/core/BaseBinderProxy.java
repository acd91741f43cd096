// Stand-in for Google Mobile Ads SDK's binder proxy base: Play services' proxy calls, with a failed call surfacing as IllegalStateException.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinderProxy extends BinderProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    /** Sends the call and returns the reply (the caller recycles it); the data parcel is recycled. */
    public Parcel transactForReply(int code, Parcel data) {
        try {
            return call(code, data);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void transactVoid(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }

    /** Sends a one-way call: no reply is awaited. */
    public void sendTransaction(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
