// Stand-in for a library's StreamSource (outside code): only what FilterObservable call.
package app.core;

public interface StreamSource<T> {
}
