/*
 * Base proxy for a remote Binder interface: obtainRequestParcel starts a request stamped with the
 * interface descriptor, and transactAndCheck sends it, rethrows any exception the remote side
 * wrote and recycles both parcels.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    public final void transactAndCheck(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a synchronous call; because the finally block recycles the request
            // too, callers must not reuse it after this method.
            remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
