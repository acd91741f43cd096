// Stand-in for a library's Lock (outside code): only what LockedRunnable call.
package app.core;

public interface Lock {
    void lock();
    void unlock();
}
