// Stand-in for Google Mobile Ads SDK's StatusListener (outside code): only what MobileAdsSettingManagerProxy call.
package app.core;

public interface StatusListener {
}
