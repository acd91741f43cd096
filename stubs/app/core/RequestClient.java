// Stand-in for Dagger's RequestClient (outside code): only what RequestFactory2 call.
package app.core;

public class RequestClient {
    public RequestSettings settings;
}
