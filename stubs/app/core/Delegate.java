// Stand-in for Google Mobile Ads SDK's Delegate (outside code): only what AdViewLoader call.
package app.core;

public interface Delegate {
    InterscrollerAd getInterscrollerAd();
    Object getView();
    void loadBannerAd(Wrapped<android.content.Context> context, SizeParcel size, RequestParcel request, String adapterConfig,
            String serverParameters, AdapterListener listener) throws android.os.RemoteException;
    void loadInterscrollerAd(Wrapped<android.content.Context> context, SizeParcel size, RequestParcel request, String adapterConfig,
            String serverParameters, AdapterListener listener) throws android.os.RemoteException;
}
