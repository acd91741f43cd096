// Stand-in for Google Mobile Ads SDK's IMobileAdsSettingManager: the calls MobileAdsSettingManagerProxy sends.
package app.core;

import java.util.List;

public interface MobileAdsSettingManager {
    void initialize();
    void submitWrapper(String wrapper, RemoteObjectHandle handle);
    String getVersionString();
    void setAdapterListener(AdapterListener listener);
    void setStatusListener(StatusListener listener);
    List<StatusEntry> getStatusEntries();
    void setRequestSettings(RequestSettings settings);
}
