// Stand-in for a library's ConnectionLogger (outside code): only what RedirectingConnector call.
package app.core;

import java.net.HttpURLConnection;

public class ConnectionLogger {
    public ConnectionLogger() { }
    public ConnectionLogger(Object p0) { }
    public void logRequest(HttpURLConnection p0, Object p1) {}
    public void logResponse(HttpURLConnection p0, int p1) {}
}
