// Stand-in for Google Mobile Ads SDK's INativeAdViewDelegate (outside code): the calls NativeAdViewDelegateProxy sends.
package app.core;

public interface NativeAdViewDelegate {
    void handleClick(WrappedObject wrapper, int value);
    void recordImpression(WrappedObject wrapper);
    void setClickListener(NativeClickListener listener);
    void untrackView(WrappedObject wrapper);
    void trackView(String name, WrappedObject wrapper);
    void setMediaView(WrappedObject wrapper);
    WrappedObject getAssetView(String name);
    void setOverlayView(WrappedObject wrapper);
}
