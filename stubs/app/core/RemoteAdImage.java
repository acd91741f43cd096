// Stand-in for Google Mobile Ads SDK's RemoteAdImage (outside code): only what NativeAdImage call.
package app.core;

import android.net.Uri;

public interface RemoteAdImage {
    RemoteObjectHandle getDrawableWrapper();
    int getRotation();
    int getSampleSize();
    double getScale();
    Uri getUri();
}
