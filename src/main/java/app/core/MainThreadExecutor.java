/*
 * Holds the executors used by the surrounding code: one posting tasks to the main thread's
 * handler, and one wrapping the caller's executor in a SerialExecutor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskExecutor {
    /**
     * Bound to the main looper, so posted runnables run on the main thread whichever thread posts
     * them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Runs each task on the main thread through the handler.
    public final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            MainThreadExecutor.this.mainHandler.post(runnable);
        }
    };
    public final Executor sequentialExecutor;

    public MainThreadExecutor(Executor executor) {
        this.sequentialExecutor = new SerialExecutor(executor);
    }
}
