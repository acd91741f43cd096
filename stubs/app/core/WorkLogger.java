// Stand-in for WorkManager's WorkLogger (outside code): only what WorkEnqueuer call.
package app.core;

public class WorkLogger {
    public static Object get() { return null; }
}
