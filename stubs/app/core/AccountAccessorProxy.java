// Stand-in for Play services' IAccountAccessor.Stub.Proxy: asks a remote account accessor for its account.
package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class AccountAccessorProxy extends RemoteBinderProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public Account getAccount() throws RemoteException {
        Parcel request = obtainRequestParcel();
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(2, request, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
