// Stand-in for Play services' GmsClient (the connected API client ClientBuilderFactory builds).
package app.core;

import android.content.Context;
import android.os.Looper;

/**
 * Only keeps its constructor arguments; unlike GmsClient, it never connects or binds to a service.
 */
public class RemoteClient implements ServiceApi.Client {
    public final Context context;
    public final Looper looper;
    public final ClientSettings settings;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;

    public RemoteClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
            ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }
}
