// Stand-in for Google Mobile Ads SDK's SettingsCallback (outside code): only what NoOpMobileAdsSettings call.
package app.core;

public interface SettingsCallback {
}
