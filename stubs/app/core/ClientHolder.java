// Stand-in for Play services' ClientHolder (outside code): only what BinderFlushTask, ConnectionHandler call.
package app.core;

public class ClientHolder {
    public Client client;
}
