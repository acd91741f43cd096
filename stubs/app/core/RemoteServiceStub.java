// Stand-in for Play services' binder stub base (com.google.android.gms.internal.common.zzb): a Binder that is its own interface.
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
