// Stand-in for a library's BaseRequestBuilder (outside code): only what TypedRequest call.
package app.core;

public class BaseRequestBuilder<T, U> {
}
