// Stand-in for Dagger's DecoderFactory (outside code): only what MediaServiceGraph call.
package app.core;

public abstract class DecoderFactory implements Provider {
    public DecoderFactory() { }
    public DecoderFactory(SessionTracker p0, Object p1, Provider<Renderer> p2) { }
}
