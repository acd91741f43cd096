// Stand-in for RxJava's ObservableSource (as StreamSource): delivers its items to a subscribed observer.
package app.core;

public interface StreamSource<T> {
    void subscribe(StreamObserver<? super T> observer);
}
