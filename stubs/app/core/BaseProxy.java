// Stand-in for Play services' BaseProxy (outside code): a binder proxy whose calls return the reply parcel, as CacheClient and NativeAdViewDelegateProxy use it.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public abstract class BaseProxy extends BaseBinderProxy {
    public BaseProxy(IBinder remote, String descriptor) { super(remote, descriptor); }

    public Parcel obtainData() { return obtainParcel(); }

    /** Sends the call; the reply is the caller's to read and recycle. */
    public Parcel transact(int code, Parcel data) { return transactForReply(code, data); }

    public Parcel transactAndRead(int code, Parcel data) { return transactForReply(code, data); }
}
