/*
 * Builds a RemoteClient as the service API client from the context, looper, client settings and
 * both connection callbacks.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings consumerBase, Object builder, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The builder argument must be a ServiceApi.Options.Default, or this cast throws
        // ClassCastException.
        ServiceApi.Options.Default options = (ServiceApi.Options.Default) builder;
        return new RemoteClient(context, looper, consumerBase, callbacks, failedListener);
    }
}
