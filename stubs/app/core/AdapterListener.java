// Stand-in for Google Mobile Ads SDK's AdapterListener (outside code): only what AdViewLoader, MobileAdsSettingManagerProxy call.
package app.core;

public interface AdapterListener {
}
