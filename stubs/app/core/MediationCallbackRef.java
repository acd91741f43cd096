// Stand-in for Google Mobile Ads SDK's MediationCallbackRef (outside code): only what RemoteAdController call.
package app.core;

public interface MediationCallbackRef {
    void set(MediationCallback p0);
}
