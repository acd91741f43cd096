// Stand-in for Google Mobile Ads SDK's BaseBinderProxy (outside code): only what AdMetadataChangedListenerProxy, MobileAdsSettingManagerProxy call.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import java.util.List;

public abstract class BaseBinderProxy {
    public BaseBinderProxy() { }
    public BaseBinderProxy(IBinder p0, String p1) { }
    public List<StatusEntry> getStatusEntries() { return null; }
    public String getVersionString() { return null; }
    public void initialize() {}
    public void onAdMetadataChanged() {}
    public void setAdapterListener(AdapterListener p0) {}
    public void setRequestSettings(RequestSettings p0) {}
    public void setStatusListener(StatusListener p0) {}
    public void submitWrapper(String p0, RemoteObjectHandle p1) {}
}
