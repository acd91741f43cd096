// Stand-in for Play services' CallbackExecutors (outside code): only what MediaServiceGraph, TaskApiCall, TaskRunnable call.
package app.core;

import java.util.concurrent.Executor;

public class CallbackExecutors {
    public static Executor DEFAULT;
    public static CallbackExecutors INSTANCE;
    public static Object mainThread;
}
