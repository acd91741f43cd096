// Stand-in for Google Mobile Ads SDK's AdClientFactory (outside code): only what AppOpenTask call.
package app.core;

import android.content.Context;

public class AdClientFactory {
    public AppOpenCreator appOpenCreator;
    public static void logUnavailable(Context p0, String p1) {}
}
