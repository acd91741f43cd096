// Stand-in for Google Mobile Ads SDK's AdapterException (outside code): only what AdViewLoader call.
package app.core;

import android.os.RemoteException;

public class AdapterException extends Exception {
    public AdapterException() { }
    public AdapterException(Throwable p0) { super(p0); }
    public AdapterException(Exception p0) { super(p0); }
    public AdapterException(RemoteException p0) { super(p0); }
}
