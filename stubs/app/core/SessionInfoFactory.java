// Stand-in for Dagger's SessionInfoFactory (outside code): only what ComponentFactory call.
package app.core;

public interface SessionInfoFactory {
    SessionInfo provide();
}
