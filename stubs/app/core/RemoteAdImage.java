// Stand-in for Google Mobile Ads SDK's INativeAdImage (outside code): a remote ad image's drawable, URI and scale, each a binder call.
package app.core;

import android.net.Uri;
import android.os.RemoteException;

public interface RemoteAdImage {
    RemoteObjectHandle getDrawableWrapper() throws RemoteException;
    int getRotation() throws RemoteException;
    int getSampleSize() throws RemoteException;
    double getScale() throws RemoteException;
    Uri getUri() throws RemoteException;
}
