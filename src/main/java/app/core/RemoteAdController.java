/*
 * Exposes an AdLoadController through a remote stub interface. The constructor wires the ad
 * listener, callback executor and mediation callback into a ControllerListener, then builds the
 * controller around a RemoteAdLoaderTask and the load settings. The two response queries lock both
 * this object and the controller. They return null when no ad is loaded, and also when the remote
 * call fails, in which case a warning is logged. showAdDefault is the only method without the
 * object lock, and it passes 1 as the show argument.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteAdController extends RemoteAdStub {
    public final AdLoadController controller;

    public RemoteAdController(Context context, AdRequestConfig requestConfig, AdLoadConfig adConfig, AdEventListener adListener, MediationCallback mediationCallback) {
        ControllerListener controllerListener = new ControllerListener(adListener, requestConfig.getCallbackExecutor());
        // The mediation callback is stored in the listener's callbacks before the controller
        // exists, so it is already in place for the first load.
        controllerListener.callbacks.mediationCallbackRef.set(mediationCallback);
        this.controller = new AdLoadController(new RemoteAdLoaderTask(requestConfig, context, controllerListener, adConfig), adConfig.loadSettings);
    }

    @Override
    public final synchronized boolean isLoading() {
        synchronized (this.controller) {
            return this.controller.loader.isLoading();
        }
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        synchronized (this.controller) {
            try {
                LoadedAdHandle loadedAd = this.controller.responseInfo;
                if (loadedAd != null) {
                    return loadedAd.getAdapterName();
                }
            } catch (RemoteException e) {
                AdLog.logWarning("#007 Could not call remote method.", e);
            }
        }
        return null;
    }

    @Override
    public final synchronized String getResponseId() {
        synchronized (this.controller) {
            try {
                LoadedAdHandle loadedAd = this.controller.responseInfo;
                if (loadedAd != null) {
                    return loadedAd.getResponseId();
                }
            } catch (RemoteException e) {
                AdLog.logWarning("#007 Could not call remote method.", e);
            }
        }
        return null;
    }

    @Override
    public final synchronized void showAd(ActivityHandle activity, int i) {
        this.controller.show(activity, i);
    }

    @Override
    public final void showAdDefault(ActivityHandle activity) {
        this.controller.show(activity, 1);
    }
}
