// Stand-in for Dagger's Response (outside code): only what RequestFactory2 call.
package app.core;

public interface Response {
}
