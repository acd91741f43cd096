// Stand-in for Play services' Task (completed through PendingCallback) and the ads pipeline's task names (GENERATE_SIGNALS).
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    public static final Object GENERATE_SIGNALS = "GENERATE_SIGNALS";
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public void addCompleteListener(Object executor, RegistryRemovalListener listener) {
        listen(executor, listener);
    }

    /** The result, once the task succeeded; a failure is thrown wrapped in an ExecutionFailure. */
    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new ExecutionFailure(exception);
        return result;
    }

    public void addSuccessListener(Executor executor, ContinuationRunner listener) {
        listen(executor, new Object[]{listener, Boolean.TRUE});
    }

    public void addFailureListener(Executor executor, ContinuationRunner listener) {
        listen(executor, new Object[]{listener, Boolean.FALSE});
    }

    /** This task is never cancelled, so the listener is never called. */
    public void addCanceledListener(Executor executor, ContinuationRunner listener) {
    }

    private void listen(Object executor, Object listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return;
            }
        }
        dispatch(executor, listener);
    }

    private void finish(Object result, Exception exception) {
        List<Object[]> toCall;
        synchronized (this) {
            // A second result or exception is dropped without error here, whereas Play services
            // throws when a task is completed twice.
            if (complete) return;
            complete = true;
            this.result = result;
            this.exception = exception;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toCall) dispatch(l[0], l[1]);
    }

    private void dispatch(Object executor, final Object listener) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (listener instanceof RegistryRemovalListener) {
                    ((RegistryRemovalListener) listener).onComplete(Task.this);
                    return;
                }
                Object[] l = (Object[]) listener;
                ContinuationRunner runner = (ContinuationRunner) l[0];
                if (l[1] == Boolean.TRUE && exception == null) runner.onSuccess(result);
                else if (l[1] == Boolean.FALSE && exception != null) runner.onFailure(exception);
            }
        };
        if (executor instanceof Executor) ((Executor) executor).execute(r);
        else r.run();
    }
}
