// Stand-in for Dagger's Request (outside code): only what RequestFactory2 call.
package app.core;

public class Request implements Response {
    public Object format;
    public Object target;
    public void setClient(RequestClient p0) {}
}
