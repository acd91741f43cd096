// Stand-in for a library's HandlerHost (outside code): only what BooleanHandlerListener call.
package app.core;

import android.os.Handler;

public class HandlerHost {
    public Handler handler;
}
