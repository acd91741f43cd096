// Stand-in for Play services' ParcelWriter (outside code): only what CacheClient, ValueBundle call.
package app.core;

import android.os.Bundle;
import android.os.Parcel;

public class ParcelWriter {
    public static int beginHeader(Parcel p0, int p1) { return 0; }
    public static void finishHeader(Parcel p0, int p1) {}
    public static void writeBundle(Parcel p0, int p1, Bundle p2, boolean p3) {}
    public static void writeParcelable(Parcel p0, CacheKey p1) {}
}
