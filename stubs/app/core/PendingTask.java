// Stand-in for Play services' com.google.android.gms.tasks.Task (play-services-tasks, not served), under the name the app uses.
package app.core;

import android.os.Handler;
import android.os.Looper;

/** The result of an asynchronous call; listeners run on the main thread once it completes. */
public class PendingTask<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private CompletionListener<T> listener;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public synchronized PendingTask<T> addOnCompleteListener(CompletionListener<T> listener) {
        // Keeps only the latest listener; Play services' Task keeps and calls every one.
        this.listener = listener;
        if (complete) notifyListener();
        return this;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        notifyListener();
    }

    private void notifyListener() {
        final CompletionListener<T> l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(PendingTask.this);
            }
        });
    }
}
