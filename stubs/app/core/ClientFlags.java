// Stand-in for a library's ClientFlags (outside code): only what RedirectingConnector call.
package app.core;

public class ClientFlags {
    public static ClientFlags instance;
    public Registry registry;
}
