// Stand-in for Dagger's FileSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class FileSourceFactory {
    public FileSourceFactory() { }
    public FileSourceFactory(Provider<AdRequester> p0, CallbackExecutors p1) { }
}
