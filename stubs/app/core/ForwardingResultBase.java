// Stand-in for a library's ForwardingResultBase (outside code): only what DelegatingExecutor call.
package app.core;

import java.util.concurrent.Executor;

public abstract class ForwardingResultBase {
    public void addListener(Runnable p0, Executor p1) {}
}
