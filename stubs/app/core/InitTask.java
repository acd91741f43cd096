// Stand-in for Play services' InitTask (outside code): only what CacheClient call.
package app.core;

public abstract class InitTask implements Runnable {
    public InitTask() { }
    public InitTask(CacheClient p0) { }
}
