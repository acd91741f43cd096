// Stand-in for a library's SerialExecutor (outside code): only what MainThreadExecutor call.
package app.core;

import java.util.concurrent.Executor;

public abstract class SerialExecutor implements Executor {
    public SerialExecutor() { }
    public SerialExecutor(Executor p0) { }
}
