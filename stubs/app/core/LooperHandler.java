// Stand-in for Play services' TracingHandler (a Handler bound to a given Looper).
package app.core;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
