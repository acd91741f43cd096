package app.core;

/**
 * Forwards a connection-loss event to the holder's current service as a ServiceClient, and does
 * nothing while the holder has no service.
 */
public final class DelegatingCallback implements ConnectionLossListener {
    public final ServiceHolder service;

    public DelegatingCallback(ServiceHolder service) {
        this.service = service;
    }

    @Override
    public final void onConnectionLost() {
        if (service.getService() != null) {
            ((ServiceClient) service.getService()).notifyConnectionLost();
        }
    }
}
