/*
 * Builds a new ServiceComponent on each get() call by pulling one value from each of eight
 * provider sources and wrapping the interceptor set in a fresh InterceptorChain. Five providers
 * are cast to concrete factory types (SessionInfoFactory, TokenInfoFactory, ClockSourceFactory,
 * ConfigStoreFactory, InterceptorChainFactory). The constructor must therefore receive those exact
 * types, or get() throws ClassCastException. The interceptor factory's own interceptors field must
 * also be a SetFactory.
 */
package app.core;

import java.util.Set;

public final class ComponentFactory implements DependencyFactory<ServiceComponent> {
    public final ProviderSource<DataStore> storeProvider;
    public final ProviderSource<TokenInfo> tokenProvider;
    public final ProviderSource<ClockSource> clockProvider;
    public final ProviderSource<SettingsStore> settingsProvider;
    public final ProviderSource<ConfigStore> configProvider;
    public final ProviderSource<SessionInfo> sessionProvider;
    public final ProviderSource<InterceptorChain> interceptorProvider;
    public final ProviderSource<CacheStore> cacheProvider;

    @Override
    public final ServiceComponent get() {
        SessionInfo sessionProvider = ((SessionInfoFactory) this.sessionProvider).provide();
        TokenInfo tokenProvider = ((TokenInfoFactory) this.tokenProvider).provide();
        DataStore storeProvider = this.storeProvider.get();
        SettingsStore settingsProvider = this.settingsProvider.get();
        // The clock is read directly from the factory's module field, not through a provide call,
        // so every component shares whatever instance that module holds.
        ClockSource clockProvider = ((ClockSourceFactory) this.clockProvider).module.clockSource;
        ConfigStore configProvider = ((ConfigStoreFactory) this.configProvider).get();
        CacheStore cacheProvider = this.cacheProvider.get();
        InterceptorChainFactory uxInterceptorProvider = (InterceptorChainFactory) this.interceptorProvider;
        // Only the interceptor set is taken from the factory. A new InterceptorChain is built
        // around that set for each component.
        Set interceptors = ((SetFactory) uxInterceptorProvider.interceptors).get();
        return new ServiceComponent(sessionProvider, tokenProvider, storeProvider, settingsProvider,
                clockProvider, configProvider, cacheProvider, new InterceptorChain(interceptors));
    }

    /**
     * The parameter order differs from the field declaration order. Callers pass session, token,
     * store, settings, clock, config, cache, then interceptor.
     */
    public ComponentFactory(ProviderSource<SessionInfo> sessionProvider, ProviderSource<TokenInfo> tokenProvider, ProviderSource<DataStore> storeProvider, ProviderSource<SettingsStore> settingsProvider, ProviderSource<ClockSource> clockProvider, ProviderSource<ConfigStore> configProvider, ProviderSource<CacheStore> cacheProvider, ProviderSource<InterceptorChain> interceptorProvider) {
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
    }
}
