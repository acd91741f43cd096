// Stand-in for Google Mobile Ads SDK's InterscrollerAd (outside code): only what AdViewLoader call.
package app.core;

public interface InterscrollerAd {
    Object getView() throws android.os.RemoteException;
    boolean overridesClickHandling() throws android.os.RemoteException;
}
