// Stand-in for Dagger's SessionTracker (outside code): only what MediaServiceGraph call.
package app.core;

public class SessionTracker {
}
