// Stand-in for Play services's ReadinessTracker (outside code): only what CompleteTask call.
package app.core;

public class ReadinessTracker {
    public ReadyFuture readyFuture;
}
