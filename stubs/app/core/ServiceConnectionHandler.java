// Stand-in for Play services' ServiceConnectionHandler (outside code): only what ServiceUnbindTask call.
package app.core;

public class ServiceConnectionHandler {
    public Object client;
}
