/*
 * Loads and builds banner ad views for a mediation adapter in two steps. showAd asks the adapter
 * to load either an interscroller ad or a plain banner, sized from the request or the response
 * config. createAdView then reads the resulting view back, wraps it in a BannerAd built by
 * bannerFactory and wires click and event forwarding to the same adapter. Both methods choose the
 * interscroller path by the same test, the interscrollerEnabled flag together with the config's
 * interscroller field. Every adapter failure surfaces as AdapterException.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class AdViewLoader implements MediationAdLoader {
    public final Context context;
    public final AdRequestFactory bannerFactory;
    public final Executor executor;

    public AdViewLoader(Context context, AdRequestFactory bannerFactory, Executor executor) {
        this.context = context;
        this.bannerFactory = bannerFactory;
        this.executor = executor;
    }

    @Override
    public final Object createAdView(AdRequestInfo request, AdResponseConfig adConfig, AdapterHolder wrapper)
            throws AdapterException {
        View adView;
        // Interscroller path, taken only when the global flag is on and this response asks for an
        // interscroller; otherwise the adapter's ordinary view is read below.
        if (FlagRegistry.instance.values.get(AdFlags.interscrollerEnabled).booleanValue() && adConfig.interscroller) {
            BannerAdapterWrapper adapterWrapper = (BannerAdapterWrapper) wrapper.adapter;
            // A missing adapter fails at once with NullPointerException rather than an
            // AdapterException.
            Objects.requireNonNull(adapterWrapper);
            InterscrollerAd interscrollerAd;
            try {
                interscrollerAd = adapterWrapper.delegate.getInterscrollerAd();
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
            // A null interscroller after a successful load is treated as an adapter error, logged
            // and then thrown.
            if (interscrollerAd == null) {
                AdUtil.log("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
                throw new AdapterException(
                        new Exception("getInterscrollerAd should not be null after loadInterscrollerAd loaded ad."));
            }
            boolean overrideClickHandling;
            try {
                // The view arrives wrapped and is unwrapped and cast to View; a RemoteException
                // from either call becomes an AdapterException.
                adView = (View) Wrapped.unwrap(interscrollerAd.getView());
                overrideClickHandling = interscrollerAd.overridesClickHandling();
            } catch (RemoteException e) {
                throw new AdapterException(e);
            }
            if (adView == null) {
                throw new AdapterException(new Exception("BannerAdapterWrapper interscrollerView should not be null"));
            } else if (overrideClickHandling) {
                AsyncResult<?> transformationFuture =
                        FutureUtil.transform(
                                FutureUtil.immediate(null),
                                new InterscrollerViewTransform(this, adView, adConfig),
                                AdExecutors.workerExecutor);
                try {
                    adView = (View) ((FutureBase) transformationFuture).get();
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption or a failed transform is reported as an AdapterException, so no
                    // partial view is used.
                    throw new AdapterException(e);
                }
            }
        } else {
            // Plain banner path: the adapter's view is unwrapped, and any throwable becomes an
            // AdapterException.
            BannerAdapterWrapper adapterWrapper = (BannerAdapterWrapper) wrapper.adapter;
            Objects.requireNonNull(adapterWrapper);
            try {
                adView = (View) Wrapped.unwrap(adapterWrapper.delegate.getView());
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        }
        // The ad is built from the request, config and adapter name, with the view, a click
        // forwarder to the same adapter and the first entry of adSizes, so adSizes must hold at
        // least one size or get(0) throws.
        BannerAd tag = this.bannerFactory.createAd(
                new AdLoadContext(request, adConfig, wrapper.adapterName),
                new BannerModule(
                        adView,
                        null,
                        new AdapterClickForwarder((BannerAdapterWrapper) wrapper.adapter),
                        adConfig.adSizes.get(0)));
        ((BannerAdComponent) tag).viewHolderProvider.get().setView(adView);
        // Adapter events are forwarded through a listener that runs on this loader's executor.
        AdListenerSet t = tag.getListeners();
        t.addListener(new AdapterEventForwarder((BannerAdapterWrapper) wrapper.adapter), executor);
        ResponseInfoHolder infoHolder = (ResponseInfoHolder) wrapper.listener;
        ResponseDetails details = tag.getResponseDetails();
        // The details are stored under the holder's own lock, so readers synchronizing on the
        // holder see the value once it is set.
        synchronized (infoHolder) {
            infoHolder.details = details;
        }
        // The caller receives the ad's result object, not the view.
        return tag.getResult();
    }

    @Override
    public final void showAd(AdRequestInfo request, AdResponseConfig adConfig, AdapterHolder wrapper)
            throws AdapterException {
        SizeParcel adSize;
        // An inline adaptive request keeps its width and uses its height as the maximum height;
        // for example a 320 by 50 request yields a 320 by 50 spec with inlineMaxHeight 50.
        if (request.params.target.adSize.inlineAdaptive) {
            SizeSpec adSizeBuilder = new SizeSpec(
                    request.params.target.adSize.width, request.params.target.adSize.height);
            adSizeBuilder.inlineAdaptive = true;
            adSizeBuilder.inlineMaxHeight = request.params.target.adSize.height;
            adSize = new SizeParcel(context, adSizeBuilder);
        } else if (FlagRegistry.instance.values.get(AdFlags.interscrollerEnabled).booleanValue() && adConfig.interscroller) {
            SizeSpec adSizeBuilder = new SizeSpec(
                    request.params.target.adSize.width, request.params.target.adSize.height);
            adSizeBuilder.interscroller = true;
            adSizeBuilder.interscrollerMaxHeight = request.params.target.adSize.height;
            adSize = new SizeParcel(context, adSizeBuilder);
        } else {
            adSize = AdUtil.resolveSize(context, adConfig.adSizes);
        }
        // Same condition as in createAdView, so a load started here with loadInterscrollerAd is
        // later read back through getInterscrollerAd rather than getView.
        if (FlagRegistry.instance.values.get(AdFlags.interscrollerEnabled).booleanValue() && adConfig.interscroller) {
            BannerAdapterWrapper adapterWrapper = (BannerAdapterWrapper) wrapper.adapter;
            RequestParcel requestParcel = request.params.target.requestParcel;
            // The adapter receives the config in its toString form and the server parameters
            // serialized as JSON text.
            String adapterConfig = adConfig.adapterConfig.toString();
            String serverParameters = JsonUtil.toJsonString(adConfig.serverParameters);
            AdapterListener listener = (AdapterListener) wrapper.listener;
            Objects.requireNonNull(adapterWrapper);
            try {
                adapterWrapper.delegate.loadInterscrollerAd(
                        new Wrapped<>(context),
                        adSize,
                        requestParcel,
                        adapterConfig,
                        serverParameters,
                        listener);
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } else {
            // Plain banner load with the same arguments; any throwable from the adapter becomes an
            // AdapterException.
            BannerAdapterWrapper adapterWrapper = (BannerAdapterWrapper) wrapper.adapter;
            RequestParcel requestParcel = request.params.target.requestParcel;
            String adapterConfig = adConfig.adapterConfig.toString();
            String serverParameters = JsonUtil.toJsonString(adConfig.serverParameters);
            AdapterListener listener = (AdapterListener) wrapper.listener;
            Objects.requireNonNull(adapterWrapper);
            try {
                adapterWrapper.delegate.loadBannerAd(
                        new Wrapped<>(context),
                        adSize,
                        requestParcel,
                        adapterConfig,
                        serverParameters,
                        listener);
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        }
    }
}
