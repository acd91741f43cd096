// Stand-in for the Mobile Ads SDK's generated Dagger factory LocalStoreFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import android.content.Context;

public class LocalStoreFactory implements Provider {
    public LocalStoreFactory(Provider<Context> p0, Provider<RemoteConfig> p1, Provider<AdConfig> p2) { }

    @Override
    public Object get() { return null; }
}
