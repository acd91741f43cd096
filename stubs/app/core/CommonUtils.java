// Stand-in for Play services' CommonUtils (outside code): only what BannerAdLoadCallback, HybridCipherUtil, ImmutableMapBase, ParcelRecordCreator ... call.
package app.core;

import android.os.Parcel;

public class CommonUtils {
    public static int beginObjectHeader(Parcel p0, int p1) { return 0; }
    public static void checkNonnegative(int p0, String p1) {}
    public static ParcelValue createParcelable(Parcel p0, int p1, Object p2) { return null; }
    public static String createString(Parcel p0, int p1) { return null; }
    public static void ensureAtEnd(Parcel p0, int p1) {}
    public static void finishObjectHeader(Parcel p0, int p1) {}
    public static int hashCodeOf(Object p0) { return 0; }
    public static Object log(Object p0) { return null; }
    public static boolean readBoolean(Parcel p0, int p1) { return false; }
    public static long readLong(Parcel p0, int p1) { return 0L; }
    public static void skipUnknownField(Parcel p0, int p1) {}
    public static String toBase64(byte[] p0, boolean p1) { return null; }
    public static int validateObjectHeader(Parcel p0) { return 0; }
    public static void writeIntArray(Parcel p0, int p1, int[] p2, boolean p3) {}
    public static void writeParcelable(Parcel p0, int p1, ConfigData p2, int p3, boolean p4) {}
}
