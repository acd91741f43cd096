// Stand-in for Play services' immediate executor (TaskExecutors' direct executor, as FallbackExecutor): runs each task on the calling thread.
package app.core;

public class FallbackExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
