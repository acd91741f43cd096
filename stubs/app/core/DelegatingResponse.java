// Stand-in for Dagger's DelegatingResponse (outside code): only what ServiceFactory call.
package app.core;

public class DelegatingResponse implements ServiceResponse {
    public DelegatingResponse() { }
    public DelegatingResponse(Object p0, Response p1, Object p2, Object p3, ComponentHolder p4, HolderCallback p5) { }
}
