// Stand-in for a library's Target (outside code): only what DelegateRunnable call.
package app.core;

import android.os.Handler;

public class Target {
    public Handler handler;
}
