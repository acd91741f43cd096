/*
 * Adapts a RemoteTaskCall to the RemoteApiCall flow: doExecute runs the executor against the
 * connected client, and every failure path ends in completionSource. registerCompletion records
 * the pending callback in the registry's map and attaches a listener for when the task completes.
 * getRequiredFeatures and shouldAutoResolve read from the executor.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class TaskApiCall<ResultT> extends RemoteApiCall {
    public final RemoteTaskCall<ApiSpec.Client, ResultT> executor;
    public final PendingCallback<ResultT> completionSource;
    public final StatusMapper featureCheck;

    public TaskApiCall(int methodKey, RemoteTaskCall<ApiSpec.Client, ResultT> executor,
                       PendingCallback<ResultT> completionSource, StatusMapper featureCheck) {
        super(methodKey);
        this.completionSource = completionSource;
        this.executor = executor;
        this.featureCheck = featureCheck;
        // Method key 2 cannot be combined with auto-resolving missing features, so that pairing is
        // rejected at construction.
        if (methodKey == 2 && executor.autoResolveMissingFeatures) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        // featureCheck must be non-null, but only the status is used to build the exception.
        Objects.requireNonNull(featureCheck);
        completionSource.setException(ApiErrors.fromStatus(status));
    }

    @Override
    public final void doExecute(ApiManager.ClientConnection<?> client) throws DeadObjectException {
        try {
            executor.execute(client.apiClient, completionSource);
        } catch(DeadObjectException callbackException) {
            throw callbackException;
        } catch(RemoteException e) {
            // Any other remote failure becomes a Status and then an API exception, as in
            // failWithStatus.
            Status status = RemoteFailures.toStatus(e);
            Objects.requireNonNull(featureCheck);
            completionSource.setException(ApiErrors.fromStatus(status));
        } catch(RuntimeException callbackException) {
            // Runtime exceptions from the executor complete the task with that exception rather
            // than propagating.
            completionSource.setException(callbackException);
        }
    }

    @Override
    public final void registerCompletion(PendingResultRegistry callbacks,
                                         boolean completed) {
        callbacks.pendingCallbacks.put(completionSource, completed);
        // The listener runs on the main-thread executor and gets both the registry and this
        // completion source.
        completionSource.task.addCompleteListener(CallbackExecutors.mainThread,new RegistryRemovalListener(callbacks, completionSource));
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ApiManager.ClientConnection<?> client) {
        return executor.requiredFeatures;
    }

    @Override
    public final boolean shouldAutoResolve(ApiManager.ClientConnection<?> client) {
        return executor.autoResolveMissingFeatures;
    }

    @Override
    public final void onException(Exception e) {
        completionSource.setException(e);
    }
}
