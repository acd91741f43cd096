// Stand-in for the Mobile Ads SDK's initialization listener that the settings manager reports to.
package app.core;

public interface SettingsCallback {
    void onInitializationFailed();
}
