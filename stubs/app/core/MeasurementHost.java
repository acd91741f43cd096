// Stand-in for Firebase Analytics (measurement)'s MeasurementHost (outside code): only what ClearUserPropertyTask, EventLogger call.
package app.core;

public class MeasurementHost {
    public Executor executor;
    public MeasurementDynamiteService service;
}
