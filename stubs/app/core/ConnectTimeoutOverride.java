// Stand-in for a library's ConnectTimeoutOverride (outside code): only what RedirectingConnector call.
package app.core;

public class ConnectTimeoutOverride {
}
