// Stand-in for Play services' RemoteServiceStub (outside code): only what AccountAccessor call.
package app.core;

public class RemoteServiceStub {
    public RemoteServiceStub() { }
    public RemoteServiceStub(Object p0) { }
}
