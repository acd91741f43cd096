// Stand-in for Play services' ErrorLog (outside code): only what SendDefaultParamsTask call.
package app.core;

import android.os.RemoteException;

public interface ErrorLog {
    void log(String p0);
    void logWithValue(String p0, RemoteException p1);
}
