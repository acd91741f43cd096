// Stand-in for Google Mobile Ads SDK's Loader (outside code): only what RemoteAdController call.
package app.core;

public interface Loader {
    boolean isLoading();
}
