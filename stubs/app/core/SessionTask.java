// Stand-in for Firebase Analytics (measurement)'s SessionTask (outside code): only what SessionStarter call.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class SessionTask {
    public SessionTask() { }
    public SessionTask(Session p0, AtomicReference p1, String p2, String p3, SessionState p4, boolean p5) { }
}
