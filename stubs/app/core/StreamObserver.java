// Stand-in for a library's StreamObserver (outside code): only what FilterObservable call.
package app.core;

public interface StreamObserver<T> {
}
