// Stand-in for Play services' Preconditions (outside code): only what ApiKey, AudioStreamReader, ComponentBuilder, FlagsPersistTask ... call.
package app.core;

import android.content.Context;
import android.os.Parcel;

public class Preconditions {
    public static void M0(ListenableFuture p0, String p1) {}
    public static void N2(Parcel p0, int p1) {}
    public static void R2(Context p0, Class<Context> p1) {}
    public static void consume(long p0, ParsableByteArray p1, Object p2) {}
    public static Object r(Object p0, Api p1) { return null; }
    public static Object r(String p0, String p1) { return null; }
    public static StreamHeader readStreamHeader(ParsableByteArray p0) { return null; }
    public static void tt(Parcel p0, int p1, String p2, boolean p3) {}
    public static int y1(Parcel p0, int p1) { return 0; }
}
