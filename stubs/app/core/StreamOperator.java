// Stand-in for RxJava's AbstractObservableWithUpstream (as StreamOperator): an operator over an upstream source.
package app.core;

public abstract class StreamOperator<T, U> implements StreamSource<U> {
    public final StreamSource<T> source;

    public StreamOperator(StreamSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribe(StreamObserver<? super U> observer) {
        // No null check here; RxJava's subscribe throws NullPointerException on a null observer.
        subscribeActual(observer);
    }

    public abstract void subscribeActual(StreamObserver<? super U> observer);
}
