// Stand-in for Play services' ParcelReader (outside code): only what ChainedRecordCreator, CodeParcelCreator, LongPairParcelCreator, ResultParcelCreator call.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Each method ignores the parcel, doing nothing or returning null, zero or false, whereas
 * SafeParcelReader reads field values.
 */
public class ParcelReader {
    public static void checkEnd(Parcel p0, int p1) {}
    public static ResultData createParcelable(Parcel p0, int p1, Object p2) { return null; }
    public static String createString(Parcel p0, int p1) { return null; }
    public static void ensureAtEnd(Parcel p0, int p1) {}
    public static boolean readBoolean(Parcel p0, int p1) { return false; }
    public static int readHeader(Parcel p0) { return 0; }
    public static IBinder readIBinder(Parcel p0, int p1) { return null; }
    public static int readInt(Parcel p0, int p1) { return 0; }
    public static long readLong(Parcel p0, int p1) { return 0L; }
    public static void skipField(Parcel p0, int p1) {}
    public static void skipUnknownField(Parcel p0, int p1) {}
    public static int validateObjectHeader(Parcel p0) { return 0; }
}
