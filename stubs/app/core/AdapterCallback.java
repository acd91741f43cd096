// Stand-in for Google Mobile Ads SDK's AdapterCallback (outside code): only what BannerRtbAdLoader call.
package app.core;

public interface AdapterCallback {
}
