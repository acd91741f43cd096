// Stand-in for a library's DefaultConnectTimeout (outside code): only what RedirectingConnector call.
package app.core;

public class DefaultConnectTimeout {
    public static DefaultConnectTimeout INSTANCE;
}
