// Stand-in for Google Mobile Ads SDK's MobileAdsSettingsBase (outside code): only what NoOpMobileAdsSettings call.
package app.core;

import java.util.List;

public abstract class MobileAdsSettingsBase {
    public List<AdapterStatus> getAdapterStatuses() { return null; }
    public String getVersion() { return null; }
    public float getVolume() { return 0f; }
    public void initialize() {}
    public boolean isTestDevice() { return false; }
    public void loadAd(RemoteObject p0, String p1) {}
    public void registerRequest(String p0, RemoteObject p1) {}
    public void setAppStateListener(AppStateListener p0) {}
    public void setCustomData(String p0) {}
    public void setManager(SettingsCallback p0) {}
    public void setPaidListener(PaidListener p0) {}
    public void setPrivacyUrl(String p0) {}
    public void setRequestListener(RequestListener p0) {}
    public void setTestMode(boolean p0) {}
    public void setVolume(float p0) {}
    public void stop() {}
}
