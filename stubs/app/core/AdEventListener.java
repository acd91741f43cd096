// Stand-in for Google Mobile Ads SDK's AdEventListener (outside code): only what AdListenerProxy, BannerRtbAdLoader, RemoteAdController call.
package app.core;

public interface AdEventListener {
}
