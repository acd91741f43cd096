// Stand-in for WorkManager's WorkManagerImpl as WorkCancellationTask names it (outside code): its configuration, database and schedulers.
package app.core;

import androidx.work.impl.WorkDatabase;

public class WorkEngine {
    public Object configuration;
    public WorkDatabase database;
    public Object schedulers;
}
