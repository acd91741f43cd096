/*
 * Shows a loaded ad through a mediation adapter, calling showV2 or show according to the useV2
 * flag fixed at construction. An adapter failure, thrown or reported as false, becomes a
 * ShowException; on success the optional interstitial listener may be told the ad was shown.
 */
package app.core;

import android.content.Context;

public final class AdShower implements AdPresenter {
    public final AdResponseConfig config;
    public InterstitialListener interstitialListener = null;
    public final MediationAdapter adapter;
    public final boolean useV2;

    public AdShower(AdResponseConfig config, MediationAdapter adapter, boolean useV2) {
        this.config = config;
        this.adapter = adapter;
        this.useV2 = useV2;
    }

    @Override
    public final void show(boolean adNetworkFound, Context context, ShowCallback callback) throws ShowException {
        boolean adapterSuccess;
        try {
            if (useV2) {
                adapterSuccess = adapter.showV2(new Wrapped<>(context));
            } else {
                adapterSuccess = adapter.show(new Wrapped<>(context));
            }
        } catch (Throwable thrown) {
            // Any throwable from the adapter, runtime errors included, is wrapped so callers
            // handle one exception type.
            throw new ShowException(thrown);
        }
        if (!adapterSuccess) {
            throw new ShowException("Adapter failed to show.");
        }
        if (interstitialListener == null) {
            return;
        }
        // onShown fires only when the showCallbackDisabled flag is off and showType is 2; with no
        // listener, or any other type, show returns silently.
        if (!FlagRegistry.instance.values.get(AdFlags.showCallbackDisabled).booleanValue() && config.showType == 2) {
            interstitialListener.onShown();
        }
    }
}
