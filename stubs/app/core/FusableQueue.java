// Stand-in for a library's FusableQueue (outside code): only what FilterObservable call.
package app.core;

public interface FusableQueue<T> {
    Object poll();
    int requestFusion(int p0);
}
