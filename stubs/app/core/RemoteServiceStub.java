// Stand-in for Play services's RemoteServiceStub (outside code): only what AccountAccessor call.
package app.core;

public class RemoteServiceStub {
    public RemoteServiceStub() { }
    public RemoteServiceStub(Object p0) { }
}
