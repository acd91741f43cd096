// Stand-in for Google Mobile Ads SDK's ParcelHelper (outside code): only what CertificatesApiProxy, MobileAdsSettingManagerProxy, NativeAdViewDelegateProxy call.
package app.core;

import android.os.Parcel;

public class ParcelHelper {
    /** The value R8 left read before each write (no meaning of its own). */
    public static final int marker = 0;
    /** Reads a parcelable written after a presence flag (1 present, 0 null). */
    public static <T extends android.os.Parcelable> T readParcelable(Parcel parcel, android.os.Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
    public static void writeInterface(Parcel p0, AdapterListener p1) {}
    public static void writeInterface(Parcel parcel, RemoteObject value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
    public static void writeInterface(Parcel p0, RemoteObjectHandle p1) {}
    public static void writeInterface(Parcel p0, StatusListener p1) {}
    public static void writeParcelable(Parcel p0, RequestSettings p1) {}
    public static void writeStrongInterface(Parcel p0, Object p1) {}
    public static void writeStrongInterface(Parcel p0, WrappedObject p1) {}
}
