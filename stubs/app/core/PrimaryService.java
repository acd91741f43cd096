// Stand-in for WorkManager's PrimaryService (outside code): only what SchedulerFactory call.
package app.core;

public interface PrimaryService extends AlternateService, ContentListener, TaskTracker, OsDevice, TaskPipeline, AdConfiguration, DataStore, SettingsStore, CacheStore {
}
