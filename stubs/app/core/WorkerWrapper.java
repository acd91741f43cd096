// Stand-in for WorkManager's WorkerWrapper (outside code): only what WorkerRunnable call.
package app.core;

public class WorkerWrapper {
    public static String TAG;
    public Object innerFuture;
    public ListenableWorker listenableWorker;
    public WorkSpec workSpec;
}
