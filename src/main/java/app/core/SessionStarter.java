/*
 * Deferred work that starts a session task. run gets the session from host.runtime and calls
 * ensureThread and then ensureReady. It then creates a fresh state with createState(false) and
 * submits a SessionTask that carries the reference, token, transaction id, that state and the
 * flag. The two ensure calls always come before the state is created and the task is submitted.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionStarter implements Runnable {
    public SessionStarter(ServiceHost serviceHost, AtomicReference atomicReference, String token, String transactionId, boolean state) {
        this.host = serviceHost;
        this.atomicReference = atomicReference;
        this.token = token;
        this.transactionId = transactionId;
        this.state = state;
    }

    @Override
    public final void run() {
        Session session = host.runtime.getSession();
        AtomicReference atomicReference = this.atomicReference;
        String token = this.token;
        String transactionId = this.transactionId;
        boolean state = this.state;
        session.ensureThread();
        session.ensureReady();
        SessionState sessionState = session.createState(false);
        session.submit(new SessionTask(session, atomicReference, token, transactionId, sessionState, state));
    }

    public final ServiceHost host;
    public final AtomicReference atomicReference;
    public final String token;
    public final String transactionId;
    public final boolean state;
}
