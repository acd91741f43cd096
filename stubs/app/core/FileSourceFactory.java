// Stand-in for the Mobile Ads SDK's generated Dagger factory FileSourceFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class FileSourceFactory implements Provider {
    public FileSourceFactory(Provider<AdRequester> p0, CallbackExecutors p1) { }

    @Override
    public Object get() { return null; }
}
