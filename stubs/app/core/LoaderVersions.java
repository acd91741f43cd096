// Stand-in for Play services' LoaderVersions (outside code): only what DynamiteVersionSelector call.
package app.core;

import android.content.Context;

public interface LoaderVersions {
    int getLocalVersion(Context p0, String p1, boolean p2);
    int getRemoteVersion(Context p0, String p1);
}
