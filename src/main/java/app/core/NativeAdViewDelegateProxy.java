/*
 * Client-side proxy for the native ad view delegate interface: each method writes its arguments
 * into a parcel from the base class and sends it over the binder with a fixed transaction code.
 * Only getAssetView reads a reply, turning it into a WrappedObject; the other methods read no
 * reply. Each parcel's argument order must match what the remote side reads for that code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewDelegateProxy extends BaseProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void handleClick(WrappedObject wrapper, int value) {
        final Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        parcel.writeInt(value);
        // Code 5 carries the wrapper first and then the int; swapping these writes would misalign
        // what the remote side reads.
        this.transact(5, parcel);
    }

    @Override
    public final void recordImpression(WrappedObject wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        this.transact(3, parcel);
    }

    @Override
    public final void setClickListener(NativeClickListener listener) {
        Parcel parcel = this.obtainParcel();
        // The listener itself is sent as a strong binder
        ParcelHelper.writeStrongInterface(parcel, listener);
        this.transact(8, parcel);
    }

    @Override
    public final void untrackView(WrappedObject wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        this.transact(7, parcel);
    }

    @Override
    public final void trackView(String name, WrappedObject wrapper) {
        Parcel parcel = this.obtainParcel();
        // The name is written before the wrapper, the order code 1 expects.
        parcel.writeString(name);
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        this.transact(1, parcel);
    }

    @Override
    public final void setMediaView(WrappedObject wrapper) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        this.transact(6, parcel);
    }

    @Override
    public final WrappedObject getAssetView(String name) {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(name);
        // Code 2 is the only call here that waits for reply data, which becomes the returned asset
        // view wrapper.
        return GeometryUtil.asObjectWrapper(this.transactAndRead(2, parcel));
    }

    @Override
    public final void setOverlayView(WrappedObject lm) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, lm);
        this.transact(9, parcel);
    }
}
