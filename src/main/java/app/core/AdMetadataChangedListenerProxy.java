/*
 * Implements the metadata-changed callback by sending Binder transaction code 1 with a freshly
 * obtained parcel, using the listener interface descriptor given to the base proxy.
 */
package app.core;

import android.os.IBinder;

public final class AdMetadataChangedListenerProxy extends BaseBinderProxy implements AdMetadataChangedListener {
    public AdMetadataChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() {
        sendTransaction(1, obtainParcel());
    }
}
