// Stand-in for Google Mobile Ads SDK's RtbAdapter (outside code): the RTB banner adapter calls BannerRtbAdLoader makes.
package app.core;

public interface RtbAdapter {
    void setAdapterParams(Object params) throws android.os.RemoteException;
    void loadBannerAd(String bidResponse, String serverParameters, AdRequestParcel request, WrappedObject<android.content.Context> context,
            RtbBannerCallback callback, AdapterCallback adapterCallback, SizeParcel adSize) throws android.os.RemoteException;
    void loadInterscrollerAd(String bidResponse, String serverParameters, AdRequestParcel request, WrappedObject<android.content.Context> context,
            RtbBannerCallback callback, AdapterCallback adapterCallback, SizeParcel adSize) throws android.os.RemoteException;
}
