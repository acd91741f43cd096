// Stand-in for Google Mobile Ads SDK's InterscrollerAdapter (outside code): only what BannerRtbAdLoader call.
package app.core;

public interface InterscrollerAdapter {
    Object getInterscrollerView() throws android.os.RemoteException;
    boolean shouldDelayRendering() throws android.os.RemoteException;
}
