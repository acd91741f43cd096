// Stand-in for the Mobile Ads SDK's generated Dagger factory RendererFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import android.content.Context;

public class RendererFactory implements Provider {
    public RendererFactory(RendererListeners p0, Provider<Context> p1, Object p2, Provider<RemoteConfig> p3, Object p4) { }

    @Override
    public Object get() { return null; }
}
