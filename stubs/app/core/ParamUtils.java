// Stand-in for Firebase Analytics (measurement)'s ParamUtils (outside code): only what DefaultEventParamsRunnable call.
package app.core;

import android.os.Bundle;

public class ParamUtils {
    public static boolean isReservedName(String p0) { return false; }
    public boolean isValidParam(String p0, String p1, int p2, Object p3) { return false; }
    public void putParam(Bundle p0, String p1, Object p2) {}
    public void reportError(Object p0, Object p1, int p2, Object p3, Object p4, int p5) {}
    public boolean shouldReport(Object p0) { return false; }
}
