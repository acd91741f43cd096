// Stand-in for Play services' CommonUtils (outside code): only what BannerAdLoadCallback, HybridCipherUtil, ImmutableMapBase, ParcelRecordCreator ... call.
package app.core;

import android.os.Parcel;

public class CommonUtils {
    public static int beginObjectHeader(Parcel p0, int p1) { return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(p0); }
    public static void checkNonnegative(int p0, String p1) {}
    public static ParcelValue createParcelable(Parcel p0, int p1, Object p2) { return null; }
    /**
     * These readers read nothing in this stub: createString gives null, readBoolean false,
     * readLong 0 and validateObjectHeader 0, while Play services' SafeParcelReader reads each
     * field's value from the parcel.
     */
    public static String createString(Parcel p0, int p1) { return null; }
    public static void ensureAtEnd(Parcel p0, int p1) {}
    public static void finishObjectHeader(Parcel p0, int p1) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(p0, p1); }
    /** The throwable as an internal error (code 0) with its message. */
    public static AdErrorInfo toAdError(Throwable error, AdRequestParcel request) {
        return new AdErrorInfo(0, error.getMessage() != null ? error.getMessage() : String.valueOf(error));
    }
    public static int hashCodeOf(Object p0) { return 0; }
    public static Object log(Object p0) { return null; }
    public static boolean readBoolean(Parcel p0, int p1) { return false; }
    public static long readLong(Parcel p0, int p1) { return 0L; }
    public static void skipUnknownField(Parcel p0, int p1) {}
    public static String toBase64(byte[] p0, boolean p1) { return null; }
    public static int validateObjectHeader(Parcel p0) { return 0; }
    public static void writeIntArray(Parcel p0, int p1, int[] p2, boolean p3) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIntArray(p0, p1, p2, p3); }
    public static void writeParcelable(Parcel p0, int p1, ConfigData p2, int p3, boolean p4) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(p0, p1, p2, p3, p4); }
}
