// Stand-in for Google Mobile Ads SDK's NativeAdViewDelegate (outside code): only what NativeAdViewDelegateProxy call.
package app.core;

public interface NativeAdViewDelegate {
}
