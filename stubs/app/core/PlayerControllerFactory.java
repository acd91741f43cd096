// Stand-in for the Mobile Ads SDK's generated Dagger factory PlayerControllerFactory (outside code): one binding of MediaServiceGraph; the SDK object it builds is not modelled here, so get() gives null.
package app.core;

public class PlayerControllerFactory implements Provider {
    public PlayerControllerFactory(Provider<BidRouter> p0, Provider<ListenerChain> p1, Object p2, Provider<CacheRouter> p3, Object p4, Object p5, Provider<RenderSource> p6, Provider<MergedSources> p7, Provider<Decoder> p8, Provider<Renderer> p9, Object p10, Provider<ThumbnailRouter> p11, Object p12, Object p13, Object p14, Object p15) { }

    @Override
    public Object get() { return null; }
}
