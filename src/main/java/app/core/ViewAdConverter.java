/*
 * Async step that builds a view-based ad around a fresh web view and returns a future for the web
 * view's content load. apply ignores its input: it creates and binds the web view, assembles the
 * ad through the component factory, wires up events and view tracking, then chains
 * WebViewLoader.load with ViewAdCompletion on the provider's executor.
 */
package app.core;

import android.view.View;

public final class ViewAdConverter implements AsyncFunction {
    public final ViewAdProvider provider;
    public final AdConfigData adRequest;
    public final AdParams adParams;
    public final AdViewBinder binder;

    public ViewAdConverter(ViewAdProvider provider, AdConfigData adRequest, AdParams adParams, AdViewBinder binder) {
        this.provider = provider;
        this.adRequest = adRequest;
        this.adParams = adParams;
        this.binder = binder;
    }

    @Override
    public final ListeningFuture apply(Object obj) throws AdLoadException {
        ViewAdProvider provider = this.provider;
        AdConfigData config = this.adRequest;
        AdParams params = this.adParams;
        AdViewBinder viewBinder = this.binder;
        AdWebView webView = provider.webViewFactory.create(provider.settings.spec, config, params.request.target);
        ((AdWebViewImpl) webView).client.setIsolated(config.isolated);
        viewBinder.bind(provider.context, (View) webView);
        // The holder is handed to the callbacks while still empty and is filled right after build,
        // so the callbacks can reach the ad once it exists.
        ResultHolder<ViewAd> resultHolder = new ResultHolder<>();
        AdComponentFactory componentFactory = provider.componentFactory;
        RequestInfo requestInfo = new RequestInfo(params, config, null);
        AdModule module = new AdModule(new ViewAdCallbacks(provider.context, provider.eventHub, resultHolder, config, webView, provider.settings, provider.trackingEnabled, provider.trackingConfig), webView);
        ViewAd ad = componentFactory.build(requestInfo, module);
        resultHolder.set(ad);
        ad.getEvents().addListener(new WebViewEventListener(webView), AdExecutors.defaultExecutor);
        // The tracking config is passed only when tracking is enabled; otherwise null is passed.
        ad.getViewTracker().attach(webView, true, provider.trackingEnabled ? provider.trackingConfig : null);
        ad.getViewTracker();
        LoadSpec loadSpec = config.loadSpec;
        return FutureChains.chain(WebViewLoader.load(webView, loadSpec.payload, loadSpec.mode), new ViewAdCompletion(provider, webView, config, ad), provider.executor);
    }
}
