// Stand-in for Dagger's NativeSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class NativeSourceFactory {
    public NativeSourceFactory() { }
    public NativeSourceFactory(Provider<AdRequester> p0, CallbackExecutors p1) { }
}
