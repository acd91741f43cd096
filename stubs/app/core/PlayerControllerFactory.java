// Stand-in for Dagger's PlayerControllerFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class PlayerControllerFactory {
    public PlayerControllerFactory() { }
    public PlayerControllerFactory(Provider<BidRouter> p0, Provider<ListenerChain> p1, Object p2, Provider<CacheRouter> p3, Object p4, Object p5, Provider<RenderSource> p6, Provider<MergedSources> p7, Provider<Decoder> p8, Provider<Renderer> p9, Object p10, Provider<ThumbnailRouter> p11, Object p12, Object p13, Object p14, Object p15) { }
}
