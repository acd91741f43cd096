// Stand-in for Dagger's InternalUtils (outside code): only what AdResponseInfo, AppComponentBuilder, ClientComponentBuilder call.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public class InternalUtils {
    public static int beginObjectHeader(Parcel p0, int p1) { return 0; }
    public static void checkBuilderRequirement(ProviderModule p0, Class<ProviderModule> p1) {}
    public static void checkBuilderRequirement(SettingsModule p0, Class<SettingsModule> p1) {}
    public static void finishObjectHeader(Parcel p0, int p1) {}
    public static void writeIBinder(Parcel p0, int p1, IBinder p2, boolean p3) {}
    public static void writeParcelable(Parcel p0, int p1, AdResponseInfo p2, int p3, boolean p4) {}
    public static void writeString(Parcel p0, int p1, String p2, boolean p3) {}
}
