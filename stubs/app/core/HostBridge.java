// Stand-in for Dagger's HostBridge (outside code): only what MediaServiceGraph call.
package app.core;

public interface HostBridge {
}
