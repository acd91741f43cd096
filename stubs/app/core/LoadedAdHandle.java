// Stand-in for Google Mobile Ads SDK's LoadedAdHandle (outside code): only what RemoteAdController call.
package app.core;

public interface LoadedAdHandle {
    String getAdapterName() throws android.os.RemoteException;
    String getResponseId() throws android.os.RemoteException;
}
