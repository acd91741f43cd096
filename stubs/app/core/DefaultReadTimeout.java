// Stand-in for a library's DefaultReadTimeout (outside code): only what RedirectingConnector call.
package app.core;

public class DefaultReadTimeout {
    public static DefaultReadTimeout INSTANCE;
}
