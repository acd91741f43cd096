// Stand-in for Dagger's ImplRequest (outside code): only what RequestFactory2 call.
package app.core;

public class ImplRequest extends Request {
    public ImplRequest() { }
    public ImplRequest(String p0, Object p1, Object p2, boolean p3, ResponseBuffer p4, Object p5) { }
}
