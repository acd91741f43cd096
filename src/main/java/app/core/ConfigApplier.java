/*
 * Service call that submits the spec target's request to the client's RemoteService, then
 * completes the callback task with a null result.
 */
package app.core;

public final class ConfigApplier extends ServiceCall {
    public final ServiceCall.Spec spec;

    public ConfigApplier(ServiceCall.Spec spec, ApiFeature[] features, boolean z, int i) {
        super(features, z, i);
        this.spec = spec;
    }

    @Override
    public final void configure(ApiRegistry.Client client, PendingCallback callback) {
        // The client is cast to ServiceClient, so any other client type throws ClassCastException.
        ServiceRequest request = this.spec.target.request;
        ((RemoteService) ((ServiceClient) client).getService()).submit(request);
        callback.task.setResult(null);
    }
}
