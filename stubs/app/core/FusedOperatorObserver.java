// Stand-in for RxJava's BasicFuseableObserver (as FusedOperatorObserver): an operator's observer that passes events downstream and can be fused.
package app.core;

public abstract class FusedOperatorObserver<T, U> implements StreamObserver<T>, FusableQueue<U> {
    public final StreamObserver<? super U> downstream;
    public Subscription upstream;
    public FusableQueue<T> queue;
    public int sourceMode;
    public boolean done;

    public FusedOperatorObserver(StreamObserver<? super U> downstream) {
        this.downstream = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSubscribe(Subscription subscription) {
        // RxJava validates the subscription and rejects a second one; this stub overwrites
        // upstream and subscribes downstream again.
        this.upstream = subscription;
        if (subscription instanceof FusableQueue) {
            this.queue = (FusableQueue<T>) subscription;
        }
        downstream.onSubscribe(this);
    }

    @Override
    public void onError(Throwable error) {
        if (done) return;
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (done) return;
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
