// Stand-in for Google Mobile Ads SDK's AdRequestConfig (outside code): only what RemoteAdController call.
package app.core;

public interface AdRequestConfig {
    Object getCallbackExecutor();
}
