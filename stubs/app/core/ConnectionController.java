// Stand-in for a library's ConnectionController (outside code): only what LockedRunnable call.
package app.core;

public class ConnectionController {
    public ClientHost host;
    public Lock lock;
}
