// Stand-in for Play services' CompletionHandle (outside code): only what ConnectionHandler call.
package app.core;

import android.os.DeadObjectException;

public interface CompletionHandle {
    void setException(DeadObjectException p0);
    void setException(RuntimeException p0);
    void setResult(ServiceInterface p0);
}
