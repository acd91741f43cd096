// Stand-in for Dagger's BackgroundWorker (outside code): only what ExecutorServiceFactory call.
package app.core;

import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class BackgroundWorker {
    public BackgroundWorker() { }
    public BackgroundWorker(Executor p0, Context p1, WeakReference<Context> p2, Dispatcher p3, TaskTracker p4, ScheduledExecutorService p5, EventLogger p6, RuntimeInfo p7, AdListenerSet p8) { }
}
