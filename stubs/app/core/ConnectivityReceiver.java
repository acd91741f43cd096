// Stand-in for ExoPlayer's NetworkTypeObserver receiver: on a connectivity change, hands the network type to the monitor.
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver extends BroadcastReceiver {
    private final ConnectivityMonitor monitor;

    public ConnectivityReceiver(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int state;
        if (info == null || !info.isConnected()) {
            state = 1; // offline
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            state = 2;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Every mobile network gives 6 here; ExoPlayer's observer maps the subtype to a 2G to
            // 5G type, leaving 6 for subtypes it cannot place.
            state = 6; // cellular, generation unknown
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            state = 7;
        } else {
            state = 8; // other
        }
        ConnectivityMonitor.setNetworkState(monitor, state);
    }
}
