// Stand-in for WorkManager's WorkContinuationImpl as WorkEnqueuer names it (outside code): the requests of one chain, their ids and its enqueue operation.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class WorkChain {
    public static final String TAG = "WorkContinuationImpl";
    public final WorkScheduler scheduler;
    public final List<?> requests;
    public final List<String> ids = new ArrayList<>();
    public boolean enqueued;
    public EnqueueOperation operation;

    public WorkChain(WorkScheduler scheduler, List<?> requests) {
        this.scheduler = scheduler;
        this.requests = requests;
    }
}
