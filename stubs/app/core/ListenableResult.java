// Stand-in for a library's ListenableResult (outside code): only what DelegatingExecutor call.
package app.core;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable p0, Executor p1);
}
