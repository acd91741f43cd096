/*
 * Sends a sign-in request to the sign-in service over a raw binder transaction. It writes the
 * interface token, a callback binder and the optional options, then transacts. The returned status
 * is passed through unchanged as the call's result.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class SignInApiHelper extends SignInApiCall {
    public SignInApiHelper(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void signIn(ApiDescriptor.Client client) throws RemoteException {
        SignInServiceClient signInClient = (SignInServiceClient) client;
        BaseServiceProxy service = (SignInService) signInClient.getService();
        SignInResultCallback callback = new SignInResultCallback(this);
        GoogleSignInOptions options = signInClient.signInOptions;
        Parcel parcel = Parcel.obtain();
        // The token must come first; the remaining fields follow in the order the receiving side
        // reads them.
        parcel.writeInterfaceToken(service.descriptor);
        int codecsFlag = ParcelCodecs.flag;
        parcel.writeStrongBinder(callback);
        // A leading 0 marks absent options and 1 marks present options that follow, so the
        // receiver knows whether to read them.
        if (options == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            options.writeToParcel(parcel, 0);
        }
        // Code 102 selects the remote operation.
        service.transactVoid(102, parcel);
    }

    @Override
    public final Status toResult(Status status) {
        return status;
    }
}
