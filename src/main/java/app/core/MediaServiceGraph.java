/*
 * Builds a graph of providers whose types cover playback, caching, rendering and ad sources, from
 * the parent component, the settings and the host bridge. The constructor creates one provider per
 * binding in dependency order, and most of them pass through the same wrap-unless-DoubleCheck
 * step. Listeners of one type are merged by SetFactory into a set provider, and that set feeds a
 * matching router or registry. Root bindings from the parent, such as executors, device and app
 * info and loggers, are shared inputs, as are remoteConfig and requestCache created here. The
 * routers and the player factory built near the end depend on everything before them, and
 * currentState hands out the ad router.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * All fields are final and assigned once in the constructor; the only method here reads adRouter
 * and changes nothing.
 */
public final class MediaServiceGraph extends ServiceGraph {
    /**
     * Each router or registry in this block is built from providers assigned earlier in the
     * constructor. A router takes the set field of its own listener type; for example, emptyRouter
     * is built from emptySources.
     */
    public final Provider<EmptyRouter> emptyRouter;
    public final Provider<Set<ListenerWithExecutor<EmptyEvents.Listener>>> emptySources;
    public final Provider<ExoRouter> exoRouter;
    public final Provider<Set<ListenerWithExecutor<ExoListener>>> exoSources;
    /**
     * offlineSources feeds no router; renderSource reads it. drmSources feeds drmRouter together
     * with exoRouter.
     */
    public final Provider<Set<ListenerWithExecutor<StreamListener>>> offlineSources;
    public final Provider<Set<ListenerWithExecutor<DrmListener>>> drmSources;
    public final Provider<DrmRouter> drmRouter;
    public final Provider<PlaybackRouter> playbackRouter;
    public final Provider<Set<ListenerWithExecutor<PlaybackListener>>> playbackSources;
    public final Provider<CacheRouter> cacheRouter;
    public final Provider<Set<ListenerWithExecutor<CacheListener>>> cacheSources;
    public final Provider<ThumbnailRouter> thumbnailRouter;
    public final Provider<Set<ListenerWithExecutor<ThumbnailListener>>> thumbnailSources;
    public final Provider<SourceRouter> sourceRouter;
    public final Provider<Set<ListenerWithExecutor<SourceListener>>> sourceChain;
    public final Provider<LoaderRegistry> loaderRegistry;
    public final Provider<BannerRouter> bannerRouter;
    public final Provider<Set<ListenerWithExecutor<BannerListener>>> bannerSources;
    public final Provider<MediationRouter> mediationRouter;
    public final Provider<Set<ListenerWithExecutor<MediationSource>>> mediationSources;
    public final Provider<AdRouter> adRouter;
    public final Provider<Set<ListenerWithExecutor<AdListener>>> adSources;

    /**
     * These are plain constructor arguments, kept for the life of the graph. parentComponent is
     * read throughout the constructor after it is assigned.
     */
    public final ParentComponent parentComponent;
    /**
     * The field initializer runs before the constructor body, so this cache is ready when
     * pageSources, storageSource and cacheFilter are built, and all three receive this same
     * instance.
     */
    public final RequestCache requestCache = new RequestCache();
    public final GraphSettings settings;
    public final HostBridge hostBridge;
    /**
     * sessionTracker goes only to the decoder factory, and listenerRegistry only to the renderer
     * factory.
     */
    public final SessionTracker sessionTracker;

    public final RendererListeners listenerRegistry;
    public final Provider<RemoteConfig> remoteConfig;
    /**
     * localStore is a raw Provider. pageSources and storageSource both take it together with
     * requestCache.
     */
    public final Provider localStore;
    /**
     * Single-listener fields like pageSources are added to a set factory as individual elements.
     * Fields typed Provider<Set<...>> are added as whole sets.
     */
    public final Provider<ListenerWithExecutor<PageLoadListener>> pageSources;
    public final Provider<UserProfile> userProfile;
    public final Provider<JSONObject> jsonCache;
    public final Provider<NetworkSource> networkSource;
    public final Provider<DiskSource> diskSource;
    public final Provider<ConfigSource> configSource;
    public final Provider<MergedSources> mergedSources;
    public final Provider<Set<ListenerWithExecutor<PageLoadListener>>> prefetchSources;
    public final Provider<Set<ListenerWithExecutor<PageLoadListener>>> pageLoaders;
    public final Provider<AnalyticsEventRouter> analyticsEvents;
    public final Provider<Schedulers> schedulers;
    public final Provider<ListenerWithExecutor<InterceptorListener>> audioFocus;
    /**
     * clockSource and timerSource both come straight from settings and are not wrapped.
     * eventFilter reads timerSource, and adRequester, sessionSource and cacheSource read
     * clockSource.
     */
    public final Provider<Clock> clockSource;
    public final Provider<TimerSource> timerSource;
    public final Provider<EventFilter> eventFilter;
    /**
     * viewFactory comes from hostBridge, and adRequester is its only reader here.
     */
    public final Provider<View> viewFactory;
    /**
     * adRequester feeds rewardSource, nativeSource, fullScreenSource, fileSource and
     * exoFallbackSource, each paired with CallbackExecutors.INSTANCE.
     */
    public final Provider<AdRequester> adRequester;
    public final Provider<ListenerWithExecutor<InterceptorListener>> rewardSource;
    public final Provider<Set<ListenerWithExecutor<InterceptorListener>>> interceptors;
    public final Provider<ListenerChain> listenerChain;
    /**
     * sessionSource and cacheSource are passed together to the banner, video, playback and drm
     * source factories, and each of those also gets CallbackExecutors.INSTANCE.
     */
    public final Provider<SessionSource> sessionSource;
    public final Provider<CacheSource> cacheSource;
    public final Provider<ListenerWithExecutor<RewardedListener>> bannerSource;
    public final Provider<ListenerWithExecutor<RewardedListener>> interstitialSource;
    public final Provider<ListenerWithExecutor<RewardedListener>> nativeSource;
    public final Provider<Set<ListenerWithExecutor<RewardedListener>>> rewardedSources;
    public final Provider<BidRouter> bidSource;
    public final Provider<ListenerWithExecutor<AdListener>> videoSource;
    public final Provider<ListenerWithExecutor<AdListener>> splashSource;
    public final Provider<ListenerWithExecutor<NativeAdListener>> nativeAdSource;
    public final Provider<Set<ListenerWithExecutor<NativeAdListener>>> nativeAdSources;
    public final Provider<AdFilter> adFilter;
    public final Provider<ListenerWithExecutor<AdListener>> appOpenSource;
    public final Provider<ListenerWithExecutor<AdListener>> fullScreenSource;
    public final Provider<Set<ListenerWithExecutor<AdListener>>> contentSources;
    public final Provider<MediationSource> mediationSource;
    public final Provider<ListenerWithExecutor<MediationSource>> mediationAdapter;
    public final Provider<ListenerWithExecutor<BannerListener>> bannerFilterSource;
    public final Provider<ListenerWithExecutor<BannerListener>> bannerRequestSource;
    public final Provider<Set<ListenerWithExecutor<SourceListener>>> inventorySource;
    public final Provider<ListenerWithExecutor<SourceListener>> storageSource;
    public final Provider<ListenerWithExecutor<SourceListener>> fileSource;
    public final Provider<WrappedSource> wrappedSource;
    public final Provider<ListenerWithExecutor<CacheListener>> cacheFilter;
    public final Provider<ListenerWithExecutor<CacheListener>> cacheLoader;
    public final Provider<ListenerWithExecutor<PlaybackListener>> playbackSource;
    public final Provider<ListenerWithExecutor<ExoListener>> exoSource;
    public final Provider<ListenerWithExecutor<ExoListener>> exoFallbackSource;
    public final Provider<ListenerWithExecutor<DrmListener>> drmSource;
    public final Provider<Set<ListenerWithExecutor<StreamListener>>> streamSource;
    public final Provider<Set<ListenerWithExecutor<StreamListener>>> offlineSource;
    public final Provider<RenderSource> renderSource;
    public final Provider<Renderer> renderer;
    public final Provider<Decoder> decoder;
    public final Provider<PlayerController> playerFactory;

    /**
     * Statements follow the dependency order. Reading a final field before it is assigned is a
     * compile error, so moving a factory above one of its inputs will not build. The constructor
     * calls get() on none of the providers; it only assembles them.
     */
    public MediaServiceGraph(ParentComponent component, GraphSettings settings, HostBridge hostBridge) {
        this.parentComponent = component;
        this.settings = settings;
        this.hostBridge = hostBridge;

        this.sessionTracker = new SessionTracker();
        this.listenerRegistry = new RendererListeners();
        // remoteConfig is created early because the local store, json cache, event filter, ad
        // requester and many later bindings take it.
        this.remoteConfig = new RemoteConfigFactory(settings);

        // Scoped bindings are wrapped in a DoubleCheck unless they already are one.
        Provider<Context> appContext = component.appContext;
        Provider<AdConfig> adConfigSource = component.root.adConfig;
        Provider localStoreSource = new LocalStoreFactory(appContext, this.remoteConfig, adConfigSource);
        this.localStore = !(localStoreSource instanceof DoubleCheck) ? new DoubleCheck<>(localStoreSource) : localStoreSource;

        Provider pageSourcesSource = new PageSourceFactory(this.requestCache, this.localStore);
        this.pageSources = !(pageSourcesSource instanceof DoubleCheck) ? new DoubleCheck<>(pageSourcesSource) : pageSourcesSource;

        // userProfile reads only the root profile store, and configSource and mergedSources both
        // share it.
        Provider userProfileSource = new UserProfileFactory(component.root.profileStore);
        this.userProfile = !(userProfileSource instanceof DoubleCheck) ? new DoubleCheck<>(userProfileSource) : userProfileSource;

        // jsonCache depends only on remoteConfig. networkSource, prefetchSources, contentSources
        // and offlineSource read it.
        Provider jsonCacheSource = new JsonCacheFactory(this.remoteConfig);
        this.jsonCache = !(jsonCacheSource instanceof DoubleCheck) ? new DoubleCheck<>(jsonCacheSource) : jsonCacheSource;

        Provider networkSourceImpl = new NetworkSourceFactory(this.remoteConfig, component.root.clientInfo, this.jsonCache, NetworkDefaults.INSTANCE);
        this.networkSource = !(networkSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(networkSourceImpl) : networkSourceImpl;

        Provider diskSourceImpl = new DiskSourceFactory(component.context, this.networkSource);
        this.diskSource = !(diskSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(diskSourceImpl) : diskSourceImpl;

        Provider configSourceImpl = new ConfigSourceFactory(this.networkSource, this.userProfile, ConfigDefaults.INSTANCE);
        this.configSource = !(configSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(configSourceImpl) : configSourceImpl;

        // mergedSources combines userProfile, diskSource and configSource with the root executor
        // and task runner. prefetchSources, contentSources and offlineSource each read it with
        // CallbackExecutors.INSTANCE and jsonCache, and playerFactory reads it as well.
        Provider mergedSourcesImpl = new MergedSourcesFactory(this.userProfile, this.diskSource, component.root.executor, this.configSource, component.root.taskRunner);
        this.mergedSources = !(mergedSourcesImpl instanceof DoubleCheck) ? new DoubleCheck<>(mergedSourcesImpl) : mergedSourcesImpl;

        Provider prefetchSourcesImpl = new PrefetchSourcesFactory(this.mergedSources, CallbackExecutors.INSTANCE, this.jsonCache);
        this.prefetchSources = !(prefetchSourcesImpl instanceof DoubleCheck) ? new DoubleCheck<>(prefetchSourcesImpl) : prefetchSourcesImpl;

        // A SetFactory takes providers of single elements first, then providers of whole sets.
        ArrayList factories1 = new ArrayList(1);
        // pageLoaders ends up with one individual element, pageSources, plus three whole sets: the
        // parent's two listener sets and prefetchSources. The list capacities 1 and 3 match these
        // counts.
        ArrayList providers1 = new ArrayList(3);
        providers1.add(component.pageLoadListeners);
        providers1.add(component.extraPageLoadListeners);
        factories1.add(this.pageSources);
        providers1.add(this.prefetchSources);
        this.pageLoaders = new SetFactory<>(factories1, providers1);

        // analyticsEvents reads the merged pageLoaders set, so it sees the parent's page listeners
        // together with the two built here.
        Provider analyticsEventsImpl = new AnalyticsEventRouterFactory(this.pageLoaders);
        this.analyticsEvents = !(analyticsEventsImpl instanceof DoubleCheck) ? new DoubleCheck<>(analyticsEventsImpl) : analyticsEventsImpl;

        // Even this shared INSTANCE goes through the wrap-unless-DoubleCheck test, so schedulers
        // follows the same rule as the constructed factories.
        Provider schedulersSource = SchedulersFactory.INSTANCE;
        this.schedulers = !(schedulersSource instanceof DoubleCheck) ? new DoubleCheck<>(schedulersSource) : schedulersSource;

        // audioFocus, and later the interstitial, splash, native ad, banner filter, cache loader
        // and exo sources, are each built from schedulers and the root executor.
        Provider audioFocusImpl = new AudioFocusFactory(this.schedulers, component.root.executor);
        this.audioFocus = !(audioFocusImpl instanceof DoubleCheck) ? new DoubleCheck<>(audioFocusImpl) : audioFocusImpl;

        this.clockSource = new ClockFactory(settings);

        this.timerSource = new TimerSourceFactory(settings);

        // From here on the constructor reads parentComponent. It was assigned from component at
        // the start, so both names reach the same root bindings.
        Provider eventFilterImpl = new EventFilterFactory(parentComponent.root.deviceInfo, parentComponent.root.appInfo, this.remoteConfig, this.timerSource);
        this.eventFilter = !(eventFilterImpl instanceof DoubleCheck) ? new DoubleCheck<>(eventFilterImpl) : eventFilterImpl;

        this.viewFactory = new HostViewFactory(hostBridge);

        // adRequester takes twelve inputs, so eventFilter, viewFactory and clockSource must
        // already be assigned; the rest come from the parent or its root.
        Provider adRequesterImpl = new AdRequesterFactory(
                parentComponent.context,
                CallbackExecutors.INSTANCE,
                parentComponent.root.executor,
                parentComponent.root.scheduledExecutor,
                this.clockSource,
                this.remoteConfig,
                parentComponent.sizeSpec,
                this.eventFilter,
                this.viewFactory,
                parentComponent.root.eventLogger,
                parentComponent.requestOptions,
                parentComponent.root.consentState);
        this.adRequester = !(adRequesterImpl instanceof DoubleCheck) ? new DoubleCheck<>(adRequesterImpl) : adRequesterImpl;

        // rewardSource is not wrapped, so each get() on it goes straight to RewardSourceFactory.
        // Several other single sources built from adRequester, such as nativeSource and
        // fileSource, are left unwrapped the same way.
        this.rewardSource = new RewardSourceFactory(this.adRequester, CallbackExecutors.INSTANCE);

        // interceptors gets three single listeners (the parent's interceptorListener, audioFocus
        // and rewardSource) plus the parent's two interceptor sets. listenerChain is built from
        // this merged set and later reaches wrappedSource and playerFactory.
        ArrayList factories2 = new ArrayList(3);
        ArrayList providers2 = new ArrayList(2);
        factories2.add(parentComponent.interceptorListener);
        providers2.add(parentComponent.interceptorListeners);
        providers2.add(parentComponent.extraInterceptorListeners);
        factories2.add(this.audioFocus);
        factories2.add(this.rewardSource);
        this.interceptors = new SetFactory<>(factories2, providers2);

        Provider listenerChainImpl = new ListenerChainFactory(this.interceptors);
        this.listenerChain = !(listenerChainImpl instanceof DoubleCheck) ? new DoubleCheck<>(listenerChainImpl) : listenerChainImpl;

        Provider sessionSourceImpl = new SessionSourceFactory(
                parentComponent.context,
                parentComponent.root.identifierStore,
                parentComponent.root.signalCollector,
                this.clockSource,
                this.remoteConfig,
                parentComponent.root.deviceInfo);
        this.sessionSource = !(sessionSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(sessionSourceImpl) : sessionSourceImpl;

        Provider cacheSourceImpl = new CacheSourceFactory(
                parentComponent.context,
                parentComponent.root.identifierStore,
                this.clockSource,
                this.remoteConfig,
                parentComponent.root.deviceInfo,
                parentComponent.root.backgroundScheduler,
                parentComponent.requestId);
        this.cacheSource = !(cacheSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(cacheSourceImpl) : cacheSourceImpl;

        Provider bannerSourceImpl = new BannerSourceFactory(this.sessionSource, CallbackExecutors.INSTANCE, this.cacheSource);
        this.bannerSource = !(bannerSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(bannerSourceImpl) : bannerSourceImpl;

        Provider interstitialSourceImpl = new InterstitialSourceFactory(this.schedulers, parentComponent.root.executor);
        this.interstitialSource = !(interstitialSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(interstitialSourceImpl) : interstitialSourceImpl;

        this.nativeSource = new NativeSourceFactory(this.adRequester, CallbackExecutors.INSTANCE);

        // rewardedSources merges five single listeners (two from the parent, then bannerSource,
        // interstitialSource and nativeSource) with the parent's two sets, and bidSource is its
        // only reader.
        ArrayList factories3 = new ArrayList(5);
        ArrayList providers3 = new ArrayList(2);
        factories3.add(parentComponent.rewardedListener);
        factories3.add(parentComponent.extraRewardedListener);
        providers3.add(parentComponent.rewardedListeners);
        providers3.add(parentComponent.extraRewardedListeners);
        factories3.add(this.bannerSource);
        factories3.add(this.interstitialSource);
        factories3.add(this.nativeSource);
        this.rewardedSources = new SetFactory<>(factories3, providers3);

        Provider bidSourceImpl = new BidRouterFactory(this.rewardedSources);
        this.bidSource = !(bidSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(bidSourceImpl) : bidSourceImpl;

        Provider videoSourceImpl = new VideoSourceFactory(this.sessionSource, CallbackExecutors.INSTANCE, this.cacheSource);
        this.videoSource = !(videoSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(videoSourceImpl) : videoSourceImpl;

        Provider splashSourceImpl = new SplashSourceFactory(this.schedulers, parentComponent.root.executor);
        this.splashSource = !(splashSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(splashSourceImpl) : splashSourceImpl;

        Provider nativeAdSourceImpl = new NativeAdSourceFactory(this.schedulers, parentComponent.root.executor);
        this.nativeAdSource = !(nativeAdSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(nativeAdSourceImpl) : nativeAdSourceImpl;

        // nativeAdSources holds one single source plus the parent's set. adFilter reads it, and
        // appOpenSource and bannerRequestSource are both built from adFilter, so the ad and banner
        // chains both depend on this set.
        ArrayList factories4 = new ArrayList(1);
        ArrayList providers4 = new ArrayList(1);
        providers4.add(parentComponent.nativeAdListeners);
        factories4.add(this.nativeAdSource);
        this.nativeAdSources = new SetFactory<>(factories4, providers4);

        Provider adFilterImpl = new AdFilterFactory(this.nativeAdSources, this.remoteConfig);
        this.adFilter = !(adFilterImpl instanceof DoubleCheck) ? new DoubleCheck<>(adFilterImpl) : adFilterImpl;

        this.appOpenSource = new AppOpenSourceFactory(this.adFilter, CallbackExecutors.INSTANCE);

        this.fullScreenSource = new FullScreenSourceFactory(this.adRequester, CallbackExecutors.INSTANCE);

        Provider contentSourcesImpl = new ContentSourcesFactory(this.mergedSources, CallbackExecutors.INSTANCE, this.jsonCache);
        this.contentSources = !(contentSourcesImpl instanceof DoubleCheck) ? new DoubleCheck<>(contentSourcesImpl) : contentSourcesImpl;

        // adSources holds six single listeners and three sets, with contentSources as the set
        // built here; the counts match the capacities 6 and 3. The adRouter built from it is what
        // currentState returns.
        ArrayList factories5 = new ArrayList(6);
        ArrayList providers5 = new ArrayList(3);
        factories5.add(parentComponent.adListener);
        factories5.add(parentComponent.extraAdListener);
        providers5.add(parentComponent.adListeners);
        providers5.add(parentComponent.extraAdListeners);
        factories5.add(this.videoSource);
        factories5.add(this.splashSource);
        factories5.add(this.appOpenSource);
        factories5.add(this.fullScreenSource);
        providers5.add(this.contentSources);
        this.adSources = new SetFactory<>(factories5, providers5);

        Provider adRouterImpl = new AdRouterFactory(this.adSources);
        this.adRouter = !(adRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(adRouterImpl) : adRouterImpl;

        // mediationSource reads remoteConfig and the root appInfo. mediationAdapter wraps it with
        // CallbackExecutors.INSTANCE and becomes the only single element of mediationSources, next
        // to the parent's set.
        Provider mediationSourceImpl = new MediationSourceFactory(this.remoteConfig, parentComponent.root.appInfo);
        this.mediationSource = !(mediationSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(mediationSourceImpl) : mediationSourceImpl;

        this.mediationAdapter = new MediationAdapterFactory(this.mediationSource, CallbackExecutors.INSTANCE);

        ArrayList factories6 = new ArrayList(1);
        ArrayList providers6 = new ArrayList(1);
        providers6.add(parentComponent.mediationListeners);
        factories6.add(this.mediationAdapter);
        this.mediationSources = new SetFactory<>(factories6, providers6);

        Provider mediationRouterImpl = new MediationRouterFactory(this.mediationSources);
        this.mediationRouter = !(mediationRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(mediationRouterImpl) : mediationRouterImpl;

        Provider bannerFilterSourceImpl = new BannerFilterSourceFactory(this.schedulers, parentComponent.root.executor);
        this.bannerFilterSource = !(bannerFilterSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(bannerFilterSourceImpl) : bannerFilterSourceImpl;

        this.bannerRequestSource = new BannerRequestSourceFactory(this.adFilter, CallbackExecutors.INSTANCE);

        // bannerSources takes bannerFilterSource and bannerRequestSource as single elements plus
        // the parent's banner listeners.
        ArrayList factories7 = new ArrayList(2);
        ArrayList providers7 = new ArrayList(1);
        providers7.add(parentComponent.bannerListeners);
        factories7.add(this.bannerFilterSource);
        factories7.add(this.bannerRequestSource);
        this.bannerSources = new SetFactory<>(factories7, providers7);

        Provider bannerRouterImpl = new BannerRouterFactory(this.bannerSources);
        this.bannerRouter = !(bannerRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(bannerRouterImpl) : bannerRouterImpl;

        // loaderRegistry can only be built after both adRouter and bannerRouter exist.
        // inventorySource and streamSource, both built from hostBridge and this registry, must
        // come after it.
        Provider loaderRegistryImpl = new LoaderRegistryFactory(this.remoteConfig, this.adRouter, this.bannerRouter);
        this.loaderRegistry = !(loaderRegistryImpl instanceof DoubleCheck) ? new DoubleCheck<>(loaderRegistryImpl) : loaderRegistryImpl;

        this.inventorySource = new InventorySourceFactory(hostBridge, this.loaderRegistry);

        Provider storageSourceImpl = new StorageSourceFactory(this.requestCache, this.localStore);
        this.storageSource = !(storageSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(storageSourceImpl) : storageSourceImpl;

        this.fileSource = new FileSourceFactory(this.adRequester, CallbackExecutors.INSTANCE);

        // sourceChain is the largest set: four single listeners from the parent, then
        // storageSource and fileSource, plus three parent sets and inventorySource as a whole set.
        // The add calls interleave the two lists, but each list keeps parent entries first.
        ArrayList factories8 = new ArrayList(6);
        ArrayList providers8 = new ArrayList(4);
        factories8.add(parentComponent.sourceListener);
        factories8.add(parentComponent.extraSourceListener);
        factories8.add(parentComponent.fallbackSourceListener);
        providers8.add(parentComponent.sourceListeners);
        providers8.add(parentComponent.extraSourceListeners);
        providers8.add(parentComponent.fallbackSourceListeners);
        factories8.add(parentComponent.lateSourceListener);
        providers8.add(this.inventorySource);
        factories8.add(this.storageSource);
        factories8.add(this.fileSource);
        this.sourceChain = new SetFactory<>(factories8, providers8);

        Provider sourceRouterImpl = new SourceRouterFactory(this.sourceChain);
        this.sourceRouter = !(sourceRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(sourceRouterImpl) : sourceRouterImpl;

        // wrappedSource wraps listenerChain, and cacheFilter pairs it with the shared
        // requestCache. cacheFilter and cacheLoader are the two single elements of cacheSources.
        Provider wrappedSourceImpl = new WrappedSourceFactory(this.listenerChain);
        this.wrappedSource = !(wrappedSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(wrappedSourceImpl) : wrappedSourceImpl;

        this.cacheFilter = new CacheFilterFactory(this.requestCache, this.wrappedSource);

        Provider cacheLoaderImpl = new CacheLoaderFactory(this.schedulers, parentComponent.root.executor);
        this.cacheLoader = !(cacheLoaderImpl instanceof DoubleCheck) ? new DoubleCheck<>(cacheLoaderImpl) : cacheLoaderImpl;

        ArrayList factories9 = new ArrayList(2);
        ArrayList providers9 = new ArrayList(1);
        providers9.add(parentComponent.cacheListeners);
        factories9.add(this.cacheFilter);
        factories9.add(this.cacheLoader);
        this.cacheSources = new SetFactory<>(factories9, providers9);

        Provider cacheRouterImpl = new CacheRouterFactory(this.cacheSources);
        this.cacheRouter = !(cacheRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(cacheRouterImpl) : cacheRouterImpl;

        // With no single elements, emptySources carries only the parent's emptyListeners set, so
        // emptyRouter sees only what the parent supplies.
        List emptyList = Collections.emptyList();
        ArrayList providers10 = new ArrayList(1);
        providers10.add(parentComponent.emptyListeners);
        this.emptySources = new SetFactory<>(emptyList, providers10);

        Provider emptyRouterImpl = new EmptyRouterFactory(this.emptySources);
        this.emptyRouter = !(emptyRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(emptyRouterImpl) : emptyRouterImpl;

        Provider playbackSourceImpl = new PlaybackSourceFactory(this.sessionSource, CallbackExecutors.INSTANCE, this.cacheSource);
        this.playbackSource = !(playbackSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(playbackSourceImpl) : playbackSourceImpl;

        // This is the opposite shape: one single element and no whole sets, so playbackSources
        // gets playbackSource and no parent sets. drmSources below has the same shape.
        ArrayList factories11 = new ArrayList(1);
        List providers11 = Collections.emptyList();
        factories11.add(this.playbackSource);
        this.playbackSources = new SetFactory<>(factories11, providers11);

        Provider playbackRouterImpl = new PlaybackRouterFactory(this.playbackSources);
        this.playbackRouter = !(playbackRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(playbackRouterImpl) : playbackRouterImpl;

        Provider exoSourceImpl = new ExoSourceFactory(this.schedulers, parentComponent.root.executor);
        this.exoSource = !(exoSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(exoSourceImpl) : exoSourceImpl;

        this.exoFallbackSource = new ExoFallbackSourceFactory(this.adRequester, CallbackExecutors.INSTANCE);

        ArrayList factories12 = new ArrayList(2);
        ArrayList providers12 = new ArrayList(1);
        providers12.add(parentComponent.exoListeners);
        factories12.add(this.exoSource);
        factories12.add(this.exoFallbackSource);
        this.exoSources = new SetFactory<>(factories12, providers12);

        // exoRouter is left unwrapped. drmRouter reads it along with drmSources,
        // CallbackExecutors.INSTANCE and the root scheduled executor.
        this.exoRouter = new ExoRouterFactory(this.exoSources);

        Provider drmSourceImpl = new DrmSourceFactory(this.sessionSource, CallbackExecutors.INSTANCE, this.cacheSource);
        this.drmSource = !(drmSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(drmSourceImpl) : drmSourceImpl;

        ArrayList factories13 = new ArrayList(1);
        List providers13 = Collections.emptyList();
        factories13.add(this.drmSource);
        this.drmSources = new SetFactory<>(factories13, providers13);

        Provider drmRouterImpl = new DrmRouterFactory(this.exoRouter, this.drmSources, CallbackExecutors.INSTANCE, parentComponent.root.scheduledExecutor);
        this.drmRouter = !(drmRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(drmRouterImpl) : drmRouterImpl;

        // streamSource is built like inventorySource, from hostBridge and loaderRegistry, but it
        // goes into offlineSources rather than sourceChain.
        this.streamSource = new StreamSourceFactory(hostBridge, this.loaderRegistry);

        Provider offlineSourceImpl = new OfflineSourceFactory(this.mergedSources, CallbackExecutors.INSTANCE, this.jsonCache);
        this.offlineSource = !(offlineSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(offlineSourceImpl) : offlineSourceImpl;

        // offlineSources has no single elements and three sets: the parent's stream listeners,
        // streamSource and offlineSource. renderSource reads it with appContext and remoteConfig.
        List emptyList2 = Collections.emptyList();
        ArrayList providers14 = new ArrayList(3);
        providers14.add(parentComponent.streamListeners);
        providers14.add(this.streamSource);
        providers14.add(this.offlineSource);
        this.offlineSources = new SetFactory<>(emptyList2, providers14);

        Provider renderSourceImpl = new RenderSourceFactory(parentComponent.appContext, this.offlineSources, this.remoteConfig);
        this.renderSource = !(renderSourceImpl instanceof DoubleCheck) ? new DoubleCheck<>(renderSourceImpl) : renderSourceImpl;

        // renderer reads listenerRegistry, and decoder reads renderer together with
        // sessionTracker, so renderer must be assigned before decoder.
        Provider rendererImpl = new RendererFactory(
                this.listenerRegistry,
                parentComponent.appContext,
                parentComponent.root.clientInfo,
                this.remoteConfig,
                parentComponent.root.renderConfig);
        this.renderer = !(rendererImpl instanceof DoubleCheck) ? new DoubleCheck<>(rendererImpl) : rendererImpl;

        Provider decoderImpl = new DecoderFactory(this.sessionTracker, parentComponent.appContext, this.renderer);
        this.decoder = !(decoderImpl instanceof DoubleCheck) ? new DoubleCheck<>(decoderImpl) : decoderImpl;

        // thumbnailSources has the same shape as emptySources: only the parent's thumbnail
        // listener set.
        List emptyList3 = Collections.emptyList();
        ArrayList providers15 = new ArrayList(1);
        providers15.add(parentComponent.thumbnailListeners);
        this.thumbnailSources = new SetFactory<>(emptyList3, providers15);

        Provider thumbnailRouterImpl = new ThumbnailRouterFactory(this.thumbnailSources);
        this.thumbnailRouter = !(thumbnailRouterImpl instanceof DoubleCheck) ? new DoubleCheck<>(thumbnailRouterImpl) : thumbnailRouterImpl;

        // This comes last because its sixteen inputs include bidSource, cacheRouter, renderSource,
        // decoder, renderer and thumbnailRouter, all assigned above, plus parent and root
        // bindings.
        Provider playerFactoryImpl = new PlayerControllerFactory(
                this.bidSource,
                this.listenerChain,
                parentComponent.trackingService,
                this.cacheRouter,
                parentComponent.impressionTracker,
                parentComponent.root.executor,
                this.renderSource,
                this.mergedSources,
                this.decoder,
                this.renderer,
                parentComponent.root.eventLogger,
                this.thumbnailRouter,
                parentComponent.root.deviceInfo,
                parentComponent.root.appInfo,
                parentComponent.root.signalCollector,
                parentComponent.root.backgroundScheduler);
        this.playerFactory = !(playerFactoryImpl instanceof DoubleCheck) ? new DoubleCheck<>(playerFactoryImpl) : playerFactoryImpl;
    }

    /**
     * This is the only override of ServiceGraph. Each call goes through adRouter.get(); the method
     * itself neither creates nor keeps a router.
     */
    @Override
    public final AdRouter currentState() {
        return this.adRouter.get();
    }
}
