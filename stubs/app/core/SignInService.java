// Stand-in for Play services' ISignInService proxy.
package app.core;

import android.os.IBinder;

public class SignInService extends BaseServiceProxy {
    public SignInService(IBinder remote) {
        super(remote, "com.google.android.gms.signin.internal.ISignInService");
    }
}
