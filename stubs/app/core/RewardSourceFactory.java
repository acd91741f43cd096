// Stand-in for Dagger's RewardSourceFactory (outside code): only what MediaServiceGraph call.
package app.core;

public class RewardSourceFactory {
    public RewardSourceFactory() { }
    public RewardSourceFactory(Provider<AdRequester> p0, CallbackExecutors p1) { }
}
