// Stand-in for WorkManager's WorkEngine (outside code): only what WorkCancellationTask call.
package app.core;

public class WorkEngine {
    public Object configuration;
    public WorkDatabase database;
    public Object schedulers;
}
