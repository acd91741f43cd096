// Stand-in for Play services' binder proxy base (com.google.android.gms.internal.common.zza): sends calls under an interface descriptor and returns the reply.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy extends RemoteBinderProxy {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel obtainData() {
        return obtainRequestParcel();
    }

    /** Sends the call and returns the reply for the caller to read and recycle; the data is recycled. */
    public Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        return call(code, data);
    }

    protected final Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
