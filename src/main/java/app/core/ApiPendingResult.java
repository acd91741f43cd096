/*
 * Base for an API call that runs against a client of type A and produces a result of type R
 * through BasePendingResult. Subclasses put the call in doExecute, and callers go through execute.
 * When a remote exception occurs, execute records it with fail, which builds the result through
 * createFailedResult and sets it. The constructor rejects a null client or api and keeps the api
 * with its client key.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ApiPendingResult<R extends ApiResult, A extends ApiDescriptor.AnyClient> extends BasePendingResult<R> {

    public final ApiDescriptor<?> api;
    public final ApiDescriptor.ClientKey<A> clientKey;

    public ApiPendingResult(@RecentlyNonNull ApiDescriptor<?> api, @RecentlyNonNull ApiClientHandle client) {
        super((ApiClientHandle) Assertions.checkNotNull(client, "GoogleApiClient must not be null"));
        Assertions.checkNotNull(api, "Api must not be null");
        // The key is read from the descriptor and cast without a check to the key type for A.
        this.clientKey = (ApiDescriptor.ClientKey<A>) api.clientKey;
        this.api = api;
    }

    public abstract void doExecute(@RecentlyNonNull A client) throws RemoteException;

    /**
     * A DeadObjectException sets a failed result with status code 8 and is then rethrown to the
     * caller. Any other RemoteException only sets the failed result and is not rethrown.
     */
    public final void execute(@RecentlyNonNull A client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            fail(new Status(8, e.getLocalizedMessage(), null));
            throw e;
        } catch (RemoteException e) {
            fail(new Status(8, e.getLocalizedMessage(), null));
        }
    }

    public final void fail(@RecentlyNonNull Status status) {
        // A success status is refused by checkArgument before any result is created or set.
        Assertions.checkArgument(!status.isSuccess(), "Failed result must not be success");
        setResult(createFailedResult(status));
    }
}
