// Stand-in for Dagger's ResponseBuffer (outside code): only what RequestFactory2 call.
package app.core;

public class ResponseBuffer {
}
