/*
 * Passes downstream only the items that satisfy a predicate. Subscribing wraps the observer in a
 * FilterSubscriber and subscribes that to the source. In the normal mode, onNext tests each item
 * and forwards the ones that match. When queue fusion is granted, onNext forwards only a null
 * signal, and poll drains the upstream queue, skipping the items that fail the predicate.
 */
package app.core;

public final class FilterObservable<T> extends StreamOperator<T, T>
{
    public final ValuePredicate<? super T> predicate;

    public FilterObservable(final StreamSource<T> source, final ValuePredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(final StreamObserver<? super T> observer) {
        this.source.subscribe(new FilterSubscriber<>(observer, this.predicate));
    }

    public static final class FilterSubscriber<T> extends FusedOperatorObserver<T, T>
    {
        public final ValuePredicate<? super T> filterPredicate;

        public FilterSubscriber(final StreamObserver<? super T> actual, final ValuePredicate<? super T> filterPredicate) {
            super(actual);
            this.filterPredicate = filterPredicate;
        }

        /**
         * sourceMode is 0 unless requestFusion recorded a granted mode. In the unfused path, a
         * throwing predicate is first checked for fatal errors, then the upstream is disposed and
         * the error is delivered. The return then stops the item from being emitted. Items that
         * fail the test are dropped silently.
         */
        @Override
        public final void onNext(final T t) {
            final int mode = this.sourceMode;
            if (mode == 0) {
                boolean ok;
                try {
                    ok = this.filterPredicate.test(t);
                } catch (final Throwable error) {
                    ErrorUtils.rethrowIfFatal(error);
                    this.upstream.dispose();
                    onError(error);
                    return;
                }
                if (ok) {
                    this.downstream.onNext(t);
                }
            } else {
                this.downstream.onNext(null);
            }
        }

        /**
         * Refuses fusion when there is no upstream queue or when the requested mode has bit 4 set.
         * Otherwise it forwards the request to the queue and remembers any non-zero mode granted,
         * which switches onNext to the fused path.
         */
        @Override
        public final int requestFusion(final int mode) {
            final FusableQueue<T> queue = this.queue;
            if (queue == null || (mode & 4) != 0) {
                return 0;
            }
            final int result = queue.requestFusion(mode);
            if (result != 0) {
                this.sourceMode = result;
            }
            return result;
        }

        /**
         * Keeps pulling until an item passes the filter or the queue returns null (empty), so
         * rejected items are discarded here. Exceptions thrown by the predicate propagate to the
         * caller of poll.
         */
        @Override
        public final T poll() {
            final FusableQueue<T> queue = this.queue;
            final ValuePredicate<? super T> filter = this.filterPredicate;
            T next;
            do {
                next = queue.poll();
                if (next == null) {
                    break;
                }
            } while (!filter.test(next));
            return next;
        }
    }
}
