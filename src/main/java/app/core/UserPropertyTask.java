/*
 * Runnable that, when run, builds a PropertyRequest from the stored name, value, flag and callback
 * and posts it to the session obtained from the service. The session's thread and state checks run
 * first, so the request is created and posted only if both return normally.
 */
package app.core;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class UserPropertyTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final PropertyCallback callback;
    public final String name;
    public final String value;
    public final boolean flag;

    @Override
    public final void run() {
        Session session = this.service.l.getSession();
        PropertyCallback callback = this.callback;
        String name = this.name;
        String value = this.value;
        boolean flag = this.flag;
        session.verifyThread();
        session.verifyState();
        // The request carries the session itself plus a request context created from that same
        // session.
        PropertyRequest request = new PropertyRequest(
            session,
            name,
            value,
            session.createRequestContext(false),
            flag,
            callback
        );
        session.post(request);
    }

    public UserPropertyTask(AppMeasurementDynamiteService service, PropertyCallback callback, String name, String value, boolean flag) {
        super();
        this.service = service;
        this.callback = callback;
        this.name = name;
        this.value = value;
        this.flag = flag;
    }
}
