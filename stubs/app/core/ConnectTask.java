// Stand-in for Play services' ConnectTask (outside code): only what CacheClient call.
package app.core;

public abstract class ConnectTask implements Runnable {
    public ConnectTask() { }
    public ConnectTask(CacheClient p0) { }
}
