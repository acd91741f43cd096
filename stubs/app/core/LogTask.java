// Stand-in for Firebase Analytics (measurement)'s LogTask (outside code): only what EventLogger call.
package app.core;

public class LogTask {
    public LogTask() { }
    public LogTask(MeasurementHost p0, String p1, String p2, Object p3, boolean p4) { }
}
