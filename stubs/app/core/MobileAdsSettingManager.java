// Stand-in for Google Mobile Ads SDK's MobileAdsSettingManager (outside code): only what MobileAdsSettingManagerProxy call.
package app.core;

public interface MobileAdsSettingManager {
}
