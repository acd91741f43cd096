// Stand-in for Google Mobile Ads SDK's AdLog (outside code): only what NativeAdImage, RemoteAdController, VideoActiveViewNotifier call.
package app.core;

import android.os.RemoteException;
import org.json.JSONException;

public class AdLog {
    public static void error(String p0, JSONException p1) {}
    public static void logError(String p0, RemoteException p1) {}
    public static void logWarning(String p0, RemoteException p1) {}
}
