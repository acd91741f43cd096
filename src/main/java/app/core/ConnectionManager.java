/*
 * Keeps one process-wide manager, built lazily from the application context, and handles unbinding
 * for clients that share a bound service. unbindService finds the shared connection state by a
 * ComponentKey built from the action, package, flags and lookup flag, and removes the caller from
 * its clients. When no clients remain, it hands the key to the handler after unbindDelay instead
 * of acting at once. Binding is left to the subclass through bindService.
 */
package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Message;

import androidx.annotation.RecentlyNonNull;

/**
 * Class for managing shared service connections.
 */
public abstract class ConnectionManager {

    /**
     * Returns an instance of {@link ConnectionManagerImpl}.
     */
    @RecentlyNonNull
    public static ConnectionManager getInstance(@RecentlyNonNull Context context) {
        // Locking on lock ensures that only one instance is created when several threads call at
        // once.
        synchronized (lock) {
            if (instance == null) {
                instance = new ConnectionManagerImpl(context.getApplicationContext());
            }
        }
        return instance;
    }

    public final void unbindService(@RecentlyNonNull String action,
	                                @RecentlyNonNull String packageName,
	                                int bindFlags,
	                                @RecentlyNonNull ServiceConnection serviceConnection,
	                                @RecentlyNonNull String clientName,
                                	boolean useLookup) {
    
    	ComponentKey serviceConfig = new ComponentKey(action, packageName, bindFlags, useLookup);
        // The cast requires this object to be a ConnectionManagerImpl; any other subclass gets a
        // ClassCastException here.
        ConnectionManagerImpl connectionManager = (ConnectionManagerImpl)(this);
        Checks.notNull(serviceConnection, "ServiceConnection must not be null");
        ConnectionState serviceConnectionData;
        synchronized (connectionManager.connections) {
            serviceConnectionData = connectionManager.connections.get(serviceConfig);
            // Unbinding a key that was never registered, or a connection that is not among its
            // clients, throws instead of doing nothing.
            if (serviceConnectionData == null) {
                StringBuilder sb = new StringBuilder(
                        String.valueOf(serviceConfig).length() + 50
                );
                sb.append("Nonexistent connection status for service config: ");
                sb.append(serviceConfig);
                throw new IllegalStateException(sb.toString());
            }
            if (serviceConnectionData.clients.containsKey(serviceConnection)) {
                serviceConnectionData.clients.remove(serviceConnection);
                // Only the last client to leave posts message 0 with the key, delayed by
                // unbindDelay; earlier removals just shrink the client set.
                if (serviceConnectionData.clients.isEmpty()) {
                    Message obtainMessage  = connectionManager.handler.obtainMessage(0, serviceConfig);
                    connectionManager.handler.sendMessageDelayed(obtainMessage, connectionManager.unbindDelay);
                    return;
                }
                return;
            }
            StringBuilder sb2 = new StringBuilder(
                    String.valueOf(serviceConfig).length() + 76);
            sb2.append(
                    "Trying to unbind a GmsServiceConnection  that was not bound before.  config=");
            sb2.append(serviceConfig);
            throw new IllegalStateException(sb2.toString());
        }
    }
    
	public abstract boolean bindService(ComponentKey serviceConfig, ServiceConnection serviceConnection, String clientName);
	
    public static ConnectionManager instance;
	public static final Object lock = new Object();
}
