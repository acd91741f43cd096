// Stand-in for WorkManager's AlternateService (outside code): only what SchedulerFactory call.
package app.core;

public interface AlternateService {
}
