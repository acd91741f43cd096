// Stand-in for Play services's SignInResultCallback (outside code): only what SignInApiHelper call.
package app.core;

public class SignInResultCallback {
    public SignInResultCallback() { }
    public SignInResultCallback(SignInApiHelper p0) { }
}
