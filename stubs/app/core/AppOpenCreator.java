// Stand-in for Google Mobile Ads SDK's AppOpenCreator (outside code): only what AppOpenTask call.
package app.core;

import android.content.Context;

public interface AppOpenCreator {
    Object create(Context p0, AdListenerParcel p1, String p2, AdOptions p3, int p4);
}
