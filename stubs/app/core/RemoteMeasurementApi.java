// Stand-in for Play services's RemoteMeasurementApi (outside code): only what SendDefaultParamsTask call.
package app.core;

import android.os.Bundle;

public interface RemoteMeasurementApi {
    void setDefaultEventParameters(Bundle p0, SessionState p1);
}
