// Stand-in for Google Mobile Ads SDK's Callbacks (outside code): holds the mediation callback RemoteAdController sets.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class Callbacks {
    public final AtomicReference<MediationCallback> mediationCallbackRef = new AtomicReference<>();
}
