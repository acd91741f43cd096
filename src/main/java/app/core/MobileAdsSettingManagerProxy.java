/*
 * Caller-side binder proxy for the ads settings manager: each method packs its arguments into a
 * parcel from obtainParcel and sends it under a fixed transaction code. Methods that return a
 * value use transactForReply, read the reply and then recycle it, while the rest use transactVoid.
 * The codes and argument order must match the receiving side exactly, because the parcel carries
 * no field names.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends BaseBinderProxy implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        // The descriptor string is handed to the base class together with the binder.
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void initialize() {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void submitWrapper(String str, RemoteObjectHandle handle) {
        // The str argument is written ahead of the handle.
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelHelper.writeInterface(parcel, handle);
        transactVoid(6, parcel);
    }

    @Override
    public final String getVersionString() {
        // The string is read before recycle, because a recycled parcel may be reused.
        Parcel reply = transactForReply(9, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void setAdapterListener(AdapterListener listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, listener);
        transactVoid(11, parcel);
    }

    @Override
    public final void setStatusListener(StatusListener listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, listener);
        transactVoid(12, parcel);
    }

    @Override
    public final List<StatusEntry> getStatusEntries() {
        Parcel reply = transactForReply(13, obtainParcel());
        // The list is read with StatusEntry.CREATOR, so the other side must have written the
        // entries as a typed list.
        ArrayList list = reply.createTypedArrayList(StatusEntry.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setRequestSettings(RequestSettings settings) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, settings);
        transactVoid(14, parcel);
    }
}
