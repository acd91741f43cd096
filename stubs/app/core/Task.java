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
            if (complete) return;
            complete = true;
            this.result = result;
            this.exception = exception;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toCall) dispatch(l[0], (RegistryRemovalListener) l[1]);
    }

    private void dispatch(Object executor, final RegistryRemovalListener listener) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        };
        if (executor instanceof Executor) ((Executor) executor).execute(r);
        else r.run();
    }
}
