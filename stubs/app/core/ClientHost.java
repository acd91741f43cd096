// Stand-in for a library's ClientHost (outside code): only what LockedRunnable call.
package app.core;

import android.os.Handler;

public class ClientHost {
    public Handler handler;
}
