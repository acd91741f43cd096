// Stand-in for Play services' BaseProxy (outside code): only what CacheClient, NativeAdViewDelegateProxy call.
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public abstract class BaseProxy {
    public BaseProxy() { }
    public BaseProxy(IBinder p0, String p1) { }
    public WrappedObject getAssetView(String p0) { return null; }
    public void handleClick(WrappedObject p0, int p1) {}
    public Parcel obtainData() { return null; }
    public void recordImpression(WrappedObject p0) {}
    public void setClickListener(NativeClickListener p0) {}
    public void setMediaView(WrappedObject p0) {}
    public void setOverlayView(WrappedObject p0) {}
    public void trackView(String p0, WrappedObject p1) {}
    public Parcel transact(int p0, Parcel p1) { return null; }
    public void untrackView(WrappedObject p0) {}
}
