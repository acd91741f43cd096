// Stand-in for Dagger's ValueProvider (outside code): only what ConfigValueFactory, FlagEvaluator, ServiceModuleFactory, ServiceRuntimeFactory call.
package app.core;

public interface ValueProvider<T> {
    T get();
}
