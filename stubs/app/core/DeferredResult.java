// Stand-in for RxJava's Single (as DeferredResult): fromCallable with doOnSubscribe, doFinally and subscribe; the
// callable runs on a worker thread and the answer comes back on the main thread.
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class DeferredResult<T> {
    public final Callable<T> callable;
    public Runnable startAction;
    public Runnable finishAction;

    public DeferredResult(Callable<T> callable) {
        this.callable = callable;
    }

    /**
     * Replaces any earlier start action, unlike RxJava's doOnSubscribe, where each call adds one.
     */
    public DeferredResult<T> onStart(Runnable action) {
        startAction = action;
        return this;
    }

    public DeferredResult<T> onFinish(Runnable action) {
        finishAction = action;
        return this;
    }

    public void subscribe(final ValueConsumer<T> onSuccess, final ValueConsumer<Throwable> onError) {
        if (startAction != null) {
            startAction.run();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                T value = null;
                Throwable error = null;
                try {
                    value = callable.call();
                } catch (Throwable t) {
                    error = t;
                }
                final T result = value;
                final Throwable failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            // A null result reaches onSuccess here, while RxJava's fromCallable
                            // signals an error instead.
                            onSuccess.accept(result);
                        } else {
                            onError.accept(failure);
                        }
                        if (finishAction != null) {
                            finishAction.run();
                        }
                    }
                });
            }
        }).start();
    }
}
