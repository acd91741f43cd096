// Stand-in for Play services' RemoteMeasurementApi (outside code): only what SendDefaultParamsTask call.
package app.core;

import android.os.Bundle;

public interface RemoteMeasurementApi {
    void setDefaultEventParameters(Bundle p0, SessionState p1) throws android.os.RemoteException;
}
