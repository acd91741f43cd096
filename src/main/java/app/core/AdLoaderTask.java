/*
 * Loads an ad by building a fresh per-request component from the collaborators held in the final
 * fields and running the loader chain it yields. Each loadAd call takes a new builder from
 * adComponents and puts request and extras on the shared request builder. It wraps that builder,
 * the view binder and the container in modules, sets the content policy, signals and scheduler
 * directly, then builds the component and executes its chain.
 */
package app.core;

import android.os.Bundle;
import android.view.ViewGroup;

public final class AdLoaderTask extends AdTaskBase<LoadedAd> {
    public final AdComponentFactory adComponents;
    public final RequestBuilder requestBuilder;
    public final SignalsSource signalsProvider;
    public final ContentPolicy contentPolicy;
    public final TaskScheduler scheduler;
    public final ViewBinder viewBinder;
    public final ViewGroup container;

    public AdLoaderTask(
            AdComponentFactory adComponents,
            RequestBuilder requestBuilder,
            SignalsSource signalsProvider,
            ContentPolicy contentPolicy,
            TaskScheduler scheduler,
            ViewBinder viewBinder,
            ViewGroup container) {
        this.adComponents = adComponents;
        this.requestBuilder = requestBuilder;
        this.signalsProvider = signalsProvider;
        this.contentPolicy = contentPolicy;
        this.scheduler = scheduler;
        this.viewBinder = viewBinder;
        this.container = container;
    }

    @Override
    public final AsyncResult<LoadedAd> loadAd(LoadRequest request, Bundle extras) {
        final AdComponentBuilder subcomponent = adComponents.newBuilder();
        // The request builder is the same instance on every call, so request and extras set here
        // replace those of any earlier call before it is wrapped in a RequestModule.
        RequestBuilder requestBuilder = this.requestBuilder;
        requestBuilder.request = request;
        requestBuilder.extras = extras;
        subcomponent.requestModule = new RequestModule(requestBuilder);
        subcomponent.contentPolicy = contentPolicy;
        subcomponent.signals = signalsProvider;
        subcomponent.scheduler = scheduler;
        subcomponent.viewBinderModule = new ViewBinderModule(viewBinder);
        subcomponent.containerModule = new ContainerModule(container);
        // The chain creates its own request object and then executes it, so the returned result is
        // whatever that chain execution produces.
        AdLoaderChain<LoadedAd> chain = subcomponent.build().getLoader();
        return chain.execute(chain.createRequest());
    }
}
