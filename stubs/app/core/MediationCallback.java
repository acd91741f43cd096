// Stand-in for Google Mobile Ads SDK's MediationCallback (outside code): only what RemoteAdController call.
package app.core;

public interface MediationCallback {
}
