// Stand-in for Dagger's ServiceModule (outside code): only what ServiceModuleFactory call.
package app.core;

public class ServiceModule {
    public static Object provideValue() { return null; }
}
