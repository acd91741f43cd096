// Stand-in for WorkManager's ValueFactory (outside code): only what SchedulerFactory call.
package app.core;

public interface ValueFactory {
    Object get();
}
