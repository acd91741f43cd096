// Stand-in for a library's LooperHandler (outside code): only what Executors call.
package app.core;

import android.os.Looper;

public abstract class LooperHandler implements Handler {
    public LooperHandler() { }
    public LooperHandler(Looper p0) { }
}
