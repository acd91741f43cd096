// Stand-in for Play services' BaseProxy (IInterface proxy): sends one-way-style transactions to a remote binder.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
