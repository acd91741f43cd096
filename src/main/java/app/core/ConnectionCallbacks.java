/*
 * Declares the callbacks for a connection being established or suspended.
 */
package app.core;

import android.os.Bundle;

public interface ConnectionCallbacks {

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
