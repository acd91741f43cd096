/*
 * Binder interface that hands out an Account across process boundaries, with Stub.asInterface
 * turning a raw IBinder into a caller-side AccountAccessor.
 */
package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface AccountAccessor extends IInterface {
    @RecentlyNonNull
    Account getAccount() throws RemoteException;

    abstract class Stub extends RemoteServiceStub implements AccountAccessor {

        @RecentlyNonNull
        public static AccountAccessor asInterface(@RecentlyNonNull IBinder iBinder) {
            // A null binder gives null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            // If the binder lives in this process and already implements the interface, it is
            // returned as is, so calls skip parceling; otherwise each call goes through a new
            // AccountAccessorProxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                return (AccountAccessor) localInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        protected Stub() {
            super(null);
        }
    }
}
