// Stand-in for Dagger's RendererFactory (outside code): only what MediaServiceGraph call.
package app.core;

import android.content.Context;

public class RendererFactory {
    public RendererFactory() { }
    public RendererFactory(ListenerRegistry p0, Provider<Context> p1, Object p2, Provider<RemoteConfig> p3, Object p4) { }
}
