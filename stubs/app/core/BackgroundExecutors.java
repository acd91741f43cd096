// Stand-in for Dagger's BackgroundExecutors (outside code): only what ContextDependentFactory, FlagsPersistTask call.
package app.core;

public class BackgroundExecutors {
    public static Dispatcher dispatcher;
    public static Object executor;
}
