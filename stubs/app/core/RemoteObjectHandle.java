// Stand-in for Google Mobile Ads SDK's RemoteObjectHandle (outside code): only what MobileAdsSettingManagerProxy, NativeAdImage call.
package app.core;

public interface RemoteObjectHandle {
}
