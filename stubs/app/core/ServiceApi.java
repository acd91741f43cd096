// Stand-in for Play services' Api (as ServiceApi): its client, client builder and options types.
package app.core;

import android.content.Context;
import android.os.Looper;

public class ServiceApi {
    public interface Client {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }

    public interface Options {
        interface Default extends Options {
        }
    }
}
