// Stand-in for Play services' sign-in API call base (BaseImplementation.ApiMethodImpl): runs signIn on the client.
package app.core;

import android.os.RemoteException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class SignInApiCall {
    public final GoogleApiClient client;

    public SignInApiCall(GoogleApiClient client) {
        this.client = client;
    }

    public abstract void signIn(ApiDescriptor.Client client) throws RemoteException;

    public abstract Result toResult(Status status);
}
