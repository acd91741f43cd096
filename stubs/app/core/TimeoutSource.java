// Stand-in for a library's TimeoutSource (outside code): only what RedirectingConnector call.
package app.core;

public interface TimeoutSource<T> {
    Value getValue();
}
