// Stand-in for Dagger's ExecutorModule (outside code): only what ThreadPoolFactory call.
package app.core;

public interface ExecutorModule {
}
