// Stand-in for Google Mobile Ads SDK's NativeClickListener (outside code): only what NativeAdViewDelegateProxy call.
package app.core;

public interface NativeClickListener {
}
