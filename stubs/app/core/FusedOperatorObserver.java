// Stand-in for a library's FusedOperatorObserver (outside code): only what FilterObservable call.
package app.core;

public abstract class FusedOperatorObserver<T, U> {
    public Object onNext(Object p0) { return null; }
    public Object poll() { return null; }
    public int requestFusion(int p0) { return 0; }
}
