// Stand-in for Dagger's NativeAdSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class NativeAdSourceFactory {
    public NativeAdSourceFactory() { }
    public NativeAdSourceFactory(Provider<Schedulers> p0, Object p1) { }
}
