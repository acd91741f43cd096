// Stand-in for Play services' ConnectionState (outside code): only what ConnectionManager call.
package app.core;

public class ConnectionState {
    public Clients clients;
}
