// Stand-in for RxJava's Observer (as StreamObserver): receives the subscription, the items, then an error or completion.
package app.core;

public interface StreamObserver<T> {
    void onSubscribe(Subscription subscription);
    void onNext(T item);
    void onError(Throwable error);
    void onComplete();
}
