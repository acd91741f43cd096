// Stand-in for Play services' sign-in service callback binder (ISignInCallbacks.Stub) handed to the sign-in service.
package app.core;

import android.os.Binder;

public class SignInResultCallback extends Binder {
    public final SignInApiHelper call;

    public SignInResultCallback(SignInApiHelper call) {
        this.call = call;
    }
}
