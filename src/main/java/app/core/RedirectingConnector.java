/*
 * Opens an HTTP connection to a request's URL and follows redirects itself, hop by hop. The
 * timeout comes from a client flag and is used for both connect and read. Each 3xx response is
 * resolved against the current URL, limited to http or https, and its connection dropped. The
 * first non-redirect connection is returned and kept so close() can disconnect it.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.Set;

public final class RedirectingConnector implements Closeable {
    
    public TimeoutSource<Integer> connectTimeoutSource;
    public TimeoutSource<Integer> readTimeoutSource;
    public HttpURLConnection connection;
    public ConnectionRequest request;

    public RedirectingConnector() {
        this.connectTimeoutSource = DefaultConnectTimeout.INSTANCE;
        this.readTimeoutSource = DefaultReadTimeout.INSTANCE;
        this.request = null;
    }

    /**
     * Any Throwable, including checked IOExceptions, leaves through rethrow unchanged, so callers
     * see it without a throws clause.
     */
    public final HttpURLConnection openConnection(ConnectionRequest connectionRequest, int options) {
        try {
            this.connectTimeoutSource = new ConnectTimeoutOverride();
            this.readTimeoutSource = new ReadTimeoutOverride();
            this.request = connectionRequest;
            connectTimeoutSource.getValue().intValue();
            readTimeoutSource.getValue().intValue();
            ConnectionRequest current = this.request;
            Objects.requireNonNull(current);
            String address = current.url;
            Set<String> keys = RequestDefaults.keys;
            RequestConfig config = AppContext.instance.requestConfig;
            Flag<Integer> timeoutFlag = FlagDefinitions.httpTimeout;
            // This flag value is the timeout given to every hop's connection.
            int timeout = ClientFlags.instance.registry.get(timeoutFlag).intValue();
            URL url = new URL(address);
            int redirects = 0;
            // The pre-increment allows 20 connections at most, so a 20th consecutive redirect ends
            // in the exception below.
            while (++redirects <= 20) {
                URLConnection urlConnection = url.openConnection();
                urlConnection.setConnectTimeout(timeout);
                urlConnection.setReadTimeout(timeout);
                // Any non-HTTP scheme, such as file, is rejected here before a request is made.
                if (!(urlConnection instanceof HttpURLConnection)) {
                    throw new IOException("Invalid protocol.");
                }
                HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                ConnectionLogger logger = new ConnectionLogger(null);
                logger.logRequest(httpConnection, null);
                // Automatic redirects are turned off so that each 3xx response reaches the checks
                // below.
                httpConnection.setInstanceFollowRedirects(false);
                int responseCode = httpConnection.getResponseCode();
                logger.logResponse(httpConnection, responseCode);
                // Integer division sorts codes by class: 302 / 100 is 3.
                if (responseCode / 100 == 3) {
                    String location = httpConnection.getHeaderField("Location");
                    if (location == null) {
                        throw new IOException("Missing Location header in redirect");
                    }
                    // A relative Location such as /next resolves against the current URL's host
                    // and scheme.
                    url = new URL(url, location);
                    String protocol = url.getProtocol();
                    if (protocol == null) {
                        throw new IOException("Protocol is null");
                    }
                    if (!protocol.equals("http") && !protocol.equals("https")) {
                        throw new IOException(protocol.length() != 0 ? "Unsupported scheme: ".concat(protocol)
                                : new String("Unsupported scheme: "));
                    }
                    CommonUtils.log(location.length() != 0 ? "Redirecting to ".concat(location)
                            : new String("Redirecting to "));
                    // Each redirecting connection is disconnected before the next hop opens.
                    httpConnection.disconnect();
                    continue;
                }
                // Stored so close() can disconnect it; before any successful open, close does
                // nothing.
                this.connection = httpConnection;
                return httpConnection;
            }
            throw new IOException("Too many redirects (20)");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    public final void close() {
        HttpURLConnection current = this.connection;
        if(current != null) {
            current.disconnect();
        }

    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast passes and the
        // original throwable propagates; the RuntimeException return type lets the caller write
        // throw.
        throw (T) e;
    }
}
