// Stand-in for the Mobile Ads SDK's generated Dagger factory AdRequesterFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

import android.view.View;

public class AdRequesterFactory implements Provider {
    public AdRequesterFactory(Object p0, CallbackExecutors p1, Object p2, Object p3, Provider<Clock> p4, Provider<RemoteConfig> p5, Object p6, Provider<EventFilter> p7, Provider<View> p8, Object p9, Object p10, Object p11) { }

    @Override
    public Object get() { return null; }
}
