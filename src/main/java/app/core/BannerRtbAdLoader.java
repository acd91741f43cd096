/*
 * Loads a bidding banner through an RtbAdapter, then wraps the resulting view in a banner ad
 * component. loadAd chooses the interscroller or plain banner call from a global flag and a
 * per-response bit. It hands the adapter an RtbBannerCallback built with this loader. createAd
 * applies the same test and reads bannerView or rtbWrapper, fields that nothing in this class
 * assigns, so it relies on the load having delivered them first. Both methods turn remote failures
 * into AdLoadException.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;

public final class BannerRtbAdLoader implements AdLoader {
    /**
     * Supplies the interscroller view and the delay-rendering decision; read only on the
     * interscroller path of createAd.
     */
    public InterscrollerAdapter rtbWrapper;
    /**
     * View used as the ad on the plain banner path of createAd.
     */
    public View bannerView;
    public final Context context;
    public final AdRequestFactory requestFactory;

    public BannerRtbAdLoader(Context context2, AdRequestFactory adRequestFactory) {
        this.context = context2;
        this.requestFactory = adRequestFactory;
    }

    @Override
    public final void loadAd(AdLoadContext loadContext, AdResponseConfig config, AdapterHolder holder) throws AdLoadException {
        try {
            ((RtbAdapter) holder.adapter).setAdapterParams(config.adapterParams);
            // Both the global flag and the response's interscroller bit must be true; createAd
            // repeats this exact test, so the load path and the view source always match.
            if (ClientSingletons.instance.flags.get(ConfigFlags.interscrollerEnabled).booleanValue() && config.interscroller) {
                RtbAdapter adapter = (RtbAdapter) holder.adapter;
                String str = config.bidResponse;
                String serverParameters = config.serverParameters.toString();
                AdRequestParcel requestParcel = loadContext.requestContext.requestConfig.adRequest;
                Context context2 = this.context;
                // The context is passed wrapped, and holder.listener is cast to AdapterCallback,
                // so the holder's listener must implement that type.
                adapter.loadInterscrollerAd(str, serverParameters, requestParcel, new WrappedObject<>(context2), new RtbBannerCallback(this, holder), (AdapterCallback) holder.listener, loadContext.requestContext.requestConfig.bannerSize);
                return;
            }
            RtbAdapter adapter2 = (RtbAdapter) holder.adapter;
            String str2 = config.bidResponse;
            String serverParameters2 = config.serverParameters.toString();
            AdRequestParcel requestParcel2 = loadContext.requestContext.requestConfig.adRequest;
            Context context3 = this.context;
            adapter2.loadBannerAd(str2, serverParameters2, requestParcel2, new WrappedObject<>(context3), new RtbBannerCallback(this, holder), (AdapterCallback) holder.listener, loadContext.requestContext.requestConfig.bannerSize);
        } catch (RemoteException e) {
            // A remote failure from either load call surfaces to the caller as AdLoadException.
            throw new AdLoadException(e);
        }
    }

    @Override
    public final Object createAd(AdLoadContext loadContext, AdResponseConfig config, AdapterHolder holder) throws AdLoadException {
        View view;
        ResultFuture future;
        BannerAdComponent component;
        // Negation of the loadAd condition: if either the flag or the response bit is off, the
        // view stored for a plain banner is used.
        if (!ClientSingletons.instance.flags.get(ConfigFlags.interscrollerEnabled).booleanValue() || !config.interscroller) {
            view = this.bannerView;
        } else {
            try {
                view = (View) WrappedObject.unwrap(this.rtbWrapper.getInterscrollerView());
                boolean d = this.rtbWrapper.shouldDelayRendering();
                if (view == null) {
                    // A missing interscroller view fails creation instead of building a component
                    // around null.
                    throw new AdLoadException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
                } else if (d) {
                    // Resolve the final view on the UI executor before building the component
                    future = FutureUtils.transform(FutureUtils.immediateFuture(null), new InterscrollerViewTransform(this, view, config), AdExecutors.uiExecutor);
                    // Blocks the calling thread until the transform on the UI executor finishes;
                    // interruption or a failed transform becomes AdLoadException below.
                    view = (View) ((BaseResultFuture) future).get();
                }
            } catch (RemoteException e) {
                throw new AdLoadException(e);
            } catch (InterruptedException | ExecutionException e2) {
                throw new AdLoadException(e2);
            }
        }
        // Only the first response info entry is used, so the list must hold at least one entry or
        // get(0) throws.
        component = this.requestFactory.createBannerComponent(new AdRequestInfo(loadContext, config, holder.adapterId), new BannerViewConfig(view, null, new AdapterEventForwarder(holder), config.responseInfos.get(0)));
        ((BannerAdComponentImpl) component).viewHolderProvider.get().setView(view);
        BannerAdapterCallback callback = (BannerAdapterCallback) holder.listener;
        AdEventListener eventListener = component.getEventListener();
        // The event listener is assigned while holding the callback's monitor, so code that
        // synchronizes on the same callback sees the update.
        synchronized (callback) {
            callback.eventListener = eventListener;
        }
        return component.getAd();
    }
}
