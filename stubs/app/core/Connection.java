// Stand-in for a library's Connection (outside code): only what ResetSequenceRunnable call.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public interface Connection {
    void requestState(AtomicReference<Object> p0);
}
