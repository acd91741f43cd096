// Stand-in for Firebase Analytics (measurement)'s Executor (outside code): only what EventLogger call.
package app.core;

public interface Executor {
    void execute(LogTask p0);
    void post(Runnable p0);
}
