/*
 * Connects to the Play services Clearcut logging service through the GmsServiceClient base,
 * supplying the interface descriptor, the start action and the minimum APK version it accepts. It
 * also turns the bound IBinder into a typed service interface that the base uses for calls.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutLoggerClient extends GmsServiceClient {
    public ClearcutLoggerClient(Context context, Looper looper, ClientConfig config, ApiClientBase.ConnectionListener connectionListener, ApiClientBase.ConnectionFailureListener failureListener) {
        super(context, looper, 40, config, connectionListener, failureListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.clearcut.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            // A null binder yields null rather than a proxy.
            return null;
        } else {
            // An in-process binder already implements the service and is used directly; a binder
            // from another process is wrapped in a proxy that marshals each call.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
            return local instanceof ClearcutLoggerService ? (ClearcutLoggerService) local : new ClearcutLoggerServiceProxy(binder);
        }
    }
}
