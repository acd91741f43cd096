// Stand-in for Firebase Analytics (measurement)'s BaseTask (outside code): only what ClearUserPropertyTask call.
package app.core;

public abstract class BaseTask {
    public BaseTask() { }
    public BaseTask(MeasurementHost p0, boolean p1) { }
    public void runTask() {}
}
