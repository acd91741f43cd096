// Stand-in for Dagger's Dispatcher (outside code): only what ConstraintsCommandHandler, ContextDependentFactory, ExecutorServiceFactory, SignalGeneratorFactory call.
package app.core;

public class Dispatcher extends EventDispatcher {
    public Object taskExecutor;
    public void ensureReady() {}
}
