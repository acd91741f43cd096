// Stand-in for a library's ReadTimeoutOverride (outside code): only what RedirectingConnector call.
package app.core;

public class ReadTimeoutOverride {
}
