package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {

    public InterfaceBinder(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    /**
     * Handles a transaction passed on by {@link #onTransact}; returns false by default.
     *
     * @return boolean
     */
    public boolean onCustomTransact(int txnCode, Parcel txnData, Parcel txnReply, int flags) {
        return false;
    }

    /**
     * Retrieve the current Binder interface.
     *
     * @return IBinder
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Process a transaction sent through the IBinder interface.
     *
     * @return True if a successful transaction occurs.
     */
    @Override
    public final boolean onTransact(int txnCode, Parcel txnReqData, Parcel txnReplyData, int flags) throws RemoteException {
        // codes above IBinder.LAST_CALL_TRANSACTION are offered to Binder first
        if (txnCode > 16777215) {
            return super.onTransact(txnCode, txnReqData, txnReplyData, flags) || this.onCustomTransact(txnCode, txnReqData, txnReplyData, flags);
        }

        // Throws SecurityException if the caller's parcel names a different interface descriptor,
        // so custom handlers never see a mismatched request.
        txnReqData.enforceInterface(this.getInterfaceDescriptor());
        return this.onCustomTransact(txnCode, txnReqData, txnReplyData, flags);
    }

}
