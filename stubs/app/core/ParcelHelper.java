// Stand-in for Google Mobile Ads SDK's ParcelHelper (outside code): only what CertificatesApiProxy, MobileAdsSettingManagerProxy, NativeAdViewDelegateProxy call.
package app.core;

import android.os.Parcel;

public class ParcelHelper {
    public static int marker;
    public static CertificateResult readParcelable(Parcel p0, Object p1) { return null; }
    public static void writeInterface(Parcel p0, AdapterListener p1) {}
    public static void writeInterface(Parcel p0, RemoteObject p1) {}
    public static void writeInterface(Parcel p0, RemoteObjectHandle p1) {}
    public static void writeInterface(Parcel p0, StatusListener p1) {}
    public static void writeParcelable(Parcel p0, RequestSettings p1) {}
    public static void writeStrongInterface(Parcel p0, Object p1) {}
    public static void writeStrongInterface(Parcel p0, WrappedObject p1) {}
}
