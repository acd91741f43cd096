/*
 * Runs on demand to pass a bundle of parameters and the session state to the session's remote
 * measurement service, logging an error instead of throwing when that service is null or the
 * remote call fails.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

/** Sends default event parameters to the service. */
public final class SendDefaultParamsTask implements Runnable {
    public final Session owner;
    public final SessionState appInfo;
    public final Bundle params;

    public SendDefaultParamsTask(Session session, SessionState state, Bundle bundle) {
        this.owner = session;
        this.appInfo = state;
        this.params = bundle;
    }

    @Override
    public final void run() {
        RemoteMeasurementApi service = owner.service;
        if (service == null) {
            owner.runtime.getLog().error.log("Failed to send default event parameters to service");
            return;
        }

        try {
            // A null state throws NullPointerException with the message "null reference", which is
            // not caught here; only RemoteException is logged.
            SessionState packageInfo = Objects.requireNonNull(this.appInfo, "null reference");
            service.setDefaultEventParameters(params, packageInfo);
        } catch (RemoteException e) {
            this.owner.runtime.getLog().error.logWithValue("Failed to send default event parameters to service", e);
        }
    }
}
