// Stand-in for Google Mobile Ads SDK's AdLoadException (outside code): only what BannerRtbAdLoader, ViewAdConverter call.
package app.core;

import android.os.RemoteException;

public class AdLoadException extends Exception {
    public AdLoadException() { }
    public AdLoadException(RemoteException p0) { super(p0); }
    public AdLoadException(Exception p0) { super(p0); }
}
