// Stand-in for Play services' ReadinessTracker (outside code): only what CompleteTask call.
package app.core;

public class ReadinessTracker {
    public ReadyFuture readyFuture;
}
