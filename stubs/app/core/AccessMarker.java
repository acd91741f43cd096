// Stand-in for a library's AccessMarker (outside code): only what LockedRunnable call.
package app.core;

public interface AccessMarker {
}
