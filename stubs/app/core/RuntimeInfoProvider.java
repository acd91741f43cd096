// Stand-in for Dagger's RuntimeInfoProvider (outside code): only what ExecutorServiceFactory call.
package app.core;

public interface RuntimeInfoProvider {
    RuntimeInfo getInfo();
}
