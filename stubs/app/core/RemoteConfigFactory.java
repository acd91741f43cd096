// Stand-in for Dagger's RemoteConfigFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class RemoteConfigFactory {
    public RemoteConfigFactory() { }
    public RemoteConfigFactory(GraphSettings p0) { }
}
