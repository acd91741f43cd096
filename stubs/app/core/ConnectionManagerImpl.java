// Stand-in for Play services' GmsClientSupervisor implementation: binds each service once, shares it among clients, unbinds after the last leaves.
package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ConnectionManagerImpl extends ConnectionManager implements Handler.Callback {
    public final Connections connections = new Connections();
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final long unbindDelay = 5000;
    private final Context context;

    public ConnectionManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean bindService(ComponentKey key, ServiceConnection connection, String clientName) {
        synchronized (connections) {
            ConnectionState state = connections.get(key);
            if (state == null) {
                state = new ConnectionState();
                state.clients.put(connection, connection);
                state.bound = context.bindService(key.toIntent(), state, Context.BIND_AUTO_CREATE | key.bindFlags);
                connections.put(key, state);
            } else {
                handler.removeMessages(0, key);
                // A connection already in the map is put again without complaint here; Play
                // services' supervisor throws IllegalStateException when the same connection binds
                // the same service twice.
                state.clients.put(connection, connection);
                if (state.binder != null) {
                    connection.onServiceConnected(state.name, state.binder);
                }
            }
            return state.bound;
        }
    }

    /** Message 0: unbinds the service of the key in obj if it still has no clients. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 0) return false;
        synchronized (connections) {
            ComponentKey key = (ComponentKey) msg.obj;
            ConnectionState state = connections.get(key);
            if (state != null && state.clients.isEmpty()) {
                if (state.bound) {
                    context.unbindService(state);
                }
                connections.remove(key);
            }
        }
        return true;
    }
}
