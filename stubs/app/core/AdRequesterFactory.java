// Stand-in for Dagger's AdRequesterFactory (outside code): only what MediaServiceGraph call.
package app.core;

import android.view.View;

public class AdRequesterFactory {
    public AdRequesterFactory() { }
    public AdRequesterFactory(Object p0, CallbackExecutors p1, Object p2, Object p3, Provider<Clock> p4, Provider<RemoteConfig> p5, Object p6, Provider<EventFilter> p7, Provider<View> p8, Object p9, Object p10, Object p11) { }
}
