// Stand-in for Dagger's RuntimeInfo (outside code): only what ExecutorServiceFactory call.
package app.core;

public interface RuntimeInfo {
}
