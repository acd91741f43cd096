/*
 * Opens HTTP connections with fixed settings and checks whether the device has a connected
 * network, using the service hub's context. openConnection rejects URLs whose connection is not
 * HTTP, and isNetworkAvailable requires the component to be initialized first.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpUrlFetcher extends ServiceComponent {
    public HttpUrlFetcher(ServiceHub urlLoader) {
        super(urlLoader);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            MeasurementConfig connectConfig = hub.config;
            // Connect timeout is 60 seconds and read timeout 61 seconds, both in milliseconds.
            httpURLConnection.setConnectTimeout(60000);
            MeasurementConfig readConfig = hub.config;
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed by the connection itself; a 3xx response comes back to
            // the caller unchanged.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        // URLs whose scheme yields another connection type, such as a file URL, end here.
        throw new IOException("Failed to obtain HTTP connection");
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) hub.context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                // A SecurityException, as when the network-state permission is absent, leaves
                // networkInfo null, so the method reports no network.
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }
}
