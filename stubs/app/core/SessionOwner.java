// Stand-in for Play services' SessionOwner (outside code): only what AsyncDispatchTask, ResetFieldRunnable call.
package app.core;

public class SessionOwner {
    public Object pendingTask;
    public void dispatch(DispatchRequest p0, DispatchRequest p1, long p2, boolean p3, Object p4) {}
}
