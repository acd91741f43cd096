// Stand-in for Play services' SignInServiceClient (outside code): only what SignInApiHelper call.
package app.core;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInServiceClient {
    public GoogleSignInOptions signInOptions;
    public Object getService() { return null; }
}
