// Stand-in for Dagger's TaskTracker (outside code): only what ExecutorServiceFactory call.
package app.core;

public interface TaskTracker {
}
