// Stand-in for Dagger's AudioFocusFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class AudioFocusFactory {
    public AudioFocusFactory() { }
    public AudioFocusFactory(Provider<Schedulers> p0, Object p1) { }
}
