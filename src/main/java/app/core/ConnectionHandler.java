/*
 * Completes a CompletionHandle from service connection callbacks. A suspension fails the handle
 * with a RuntimeException that carries the cause code. A connection completes it with hostHolder's
 * client service, cast to ServiceInterface, or with the DeadObjectException if getService throws
 * one.
 */
package app.core;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ConnectionHandler implements ServiceClient.ConnectionListener {
    public final CompletionHandle completion;
    public final ClientHolder hostHolder;

    public ConnectionHandler(ClientHolder hostHolder, CompletionHandle completion) {
        this.hostHolder = hostHolder;
        this.completion = completion;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.completion.setException(new RuntimeException("onConnectionSuspended: " + cause));
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        try {
            this.completion.setResult((ServiceInterface) this.hostHolder.client.getService());
        } catch (DeadObjectException e) {
            this.completion.setException(e);
        }
    }
}
