// Stand-in for Play services's ServiceConnectionHandler (outside code): only what ServiceUnbindTask call.
package app.core;

public class ServiceConnectionHandler {
    public Object client;
}
