// Stand-in for Google Mobile Ads SDK's Callbacks (outside code): only what RemoteAdController call.
package app.core;

public class Callbacks {
    public MediationCallbackRef mediationCallbackRef;
}
