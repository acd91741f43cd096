// Stand-in for Dagger's ModuleRegistry (outside code): only what ExecutorServiceFactory, SignalGeneratorFactory call.
package app.core;

public class ModuleRegistry {
    public static Dispatcher dispatcher;
}
