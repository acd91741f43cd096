// Stand-in for a library's ClientHost (outside code): only what LockedRunnable call.
package app.core;

public class ClientHost {
    public Handler handler;
}
