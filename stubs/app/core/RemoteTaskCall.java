// Stand-in for Play services' TaskApiCall: the remote call that completes a PendingCallback, and its feature needs.
package app.core;

import android.os.RemoteException;

public abstract class RemoteTaskCall<A, R> {
    public boolean autoResolveMissingFeatures;
    public ApiFeature[] requiredFeatures;

    public abstract void execute(A client, PendingCallback<R> callback) throws RemoteException;
}
