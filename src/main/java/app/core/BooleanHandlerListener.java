package app.core;

import android.os.Handler;

/**
 * Moves state changes onto the host handler's thread. The change is queued there instead of being
 * handled on the caller's thread.
 */
public final class BooleanHandlerListener implements StateMonitor.Listener {
    public final HandlerHost host;

    public BooleanHandlerListener(HandlerHost host) {
        this.host = host;
    }

    @Override
    public final void onChanged(boolean value) {
        // Forwards the new state to the host's handler as message 1.
        Handler handler = this.host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(value)));
    }
}
