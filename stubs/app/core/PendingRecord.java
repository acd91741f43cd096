// Stand-in for Play services' PendingRecord (outside code): only what DeferredPersistTask call.
package app.core;

public interface PendingRecord {
}
