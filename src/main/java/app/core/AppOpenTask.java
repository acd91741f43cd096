/*
 * Supplies the three ways the RemoteCreationTask base class can produce an app-open ad manager for
 * one ad unit: through a remote ClientApi, through the factory's local creator, or as an
 * EmptyAppOpenManager placeholder. All three draw on the same context, listener, ad unit id and
 * options captured at construction.
 */
package app.core;

import android.content.Context;

public final class AppOpenTask extends RemoteCreationTask {
    public final AdClientFactory factory;
    public final Context context;
    public final AdListenerParcel listener;
    public final String adUnitId;
    public final AdOptions options;

    public AppOpenTask(AdClientFactory factory, Context context, AdListenerParcel listener, String adUnitId, AdOptions options) {
        this.factory = factory;
        this.context = context;
        this.listener = listener;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public final Object fallback() {
        // Logs that the "app_open" format is unavailable for this context before handing back a
        // placeholder, so callers still receive a manager object.
        AdClientFactory.logUnavailable(this.context, "app_open");
        return new EmptyAppOpenManager();
    }

    @Override
    public final Object createLocal() {
        return this.factory.appOpenCreator.create(this.context, this.listener, this.adUnitId, this.options, 4);
    }

    @Override
    public final Object createRemote(ClientApi api) {
        // The context crosses the remote call wrapped in an ObjectWrapper rather than being passed
        // directly.
        return api.createAppOpenManager(new ObjectWrapper<>(this.context), this.listener, this.adUnitId, this.options, 212104000);
    }
}
