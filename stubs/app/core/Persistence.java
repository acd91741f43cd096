// Stand-in for Play services' Persistence (outside code): only what DeferredPersistTask call.
package app.core;

public interface Persistence {
    void persist(PendingRecord p0);
}
