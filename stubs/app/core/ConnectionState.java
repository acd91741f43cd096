// Stand-in for Play services' shared service connection (as ConnectionState): one binding, handed on to each client connection.
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class ConnectionState implements ServiceConnection {
    public final Map<ServiceConnection, ServiceConnection> clients = new HashMap<>();
    public boolean bound;
    public ComponentName name;
    public IBinder binder;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.name = name;
        this.binder = binder;
        for (ServiceConnection client : clients.keySet()) {
            client.onServiceConnected(name, binder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.binder = null;
        for (ServiceConnection client : clients.keySet()) {
            client.onServiceDisconnected(name);
        }
    }
}
