// Stand-in for Play services' Clients (outside code): only what ConnectionManager call.
package app.core;

import android.content.ServiceConnection;

public interface Clients {
    boolean containsKey(ServiceConnection p0);
    boolean isEmpty();
    void remove(ServiceConnection p0);
}
