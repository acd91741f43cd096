// Stand-in for Dagger's HostViewFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class HostViewFactory {
    public HostViewFactory() { }
    public HostViewFactory(HostBridge p0) { }
}
