// Stand-in for Play services' internal API call run by GoogleApiManager (TaskApiCall's base).
package app.core;

import android.os.DeadObjectException;
import com.google.android.gms.common.api.Status;

public abstract class RemoteApiCall {
    public final int methodKey;

    public RemoteApiCall(int methodKey) {
        this.methodKey = methodKey;
    }

    public abstract void failWithStatus(Status status);

    public abstract void doExecute(ApiManager.ClientConnection<?> client) throws DeadObjectException;

    public abstract void registerCompletion(PendingResultRegistry callbacks, boolean completed);

    public abstract ApiFeature[] getRequiredFeatures(ApiManager.ClientConnection<?> client);

    public abstract boolean shouldAutoResolve(ApiManager.ClientConnection<?> client);

    public abstract void onException(Exception e);
}
