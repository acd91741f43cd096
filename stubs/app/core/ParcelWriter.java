// Stand-in for Play services' ParcelWriter (outside code): only what CacheClient, ValueBundle call.
package app.core;

import android.os.Bundle;
import android.os.Parcel;

public class ParcelWriter {
    public static int beginHeader(Parcel p0, int p1) { return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(p0); }
    public static void finishHeader(Parcel p0, int p1) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(p0, p1); }
    public static void writeBundle(Parcel p0, int p1, Bundle p2, boolean p3) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(p0, p1, p2, p3); }
    /**
     * Empty body: writes nothing, whereas SafeParcelWriter.writeParcelable writes the value.
     */
    public static void writeParcelable(Parcel p0, CacheKey p1) {}
}
