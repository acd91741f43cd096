// Stand-in for a library's ConnectionRequest (outside code): only what RedirectingConnector call.
package app.core;

public class ConnectionRequest {
    public String url;
}
