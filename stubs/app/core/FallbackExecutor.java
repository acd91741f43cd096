// Stand-in for a library's FallbackExecutor (outside code): only what Executors call.
package app.core;

public abstract class FallbackExecutor implements Executor {
}
